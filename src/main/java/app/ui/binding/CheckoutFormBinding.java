/*
 * Binds the checkout_form layout into one holder of twenty-four final references: the LinearLayout
 * root, eleven CustomSpinnerEditText inputs, three inner LinearLayouts, two buttons, a card, two
 * texts, two images, a RelativeLayout and a nested CloseUnionBinding for an included header. Both
 * inflate overloads lead to bind. bind finds twenty-three children by id one after another, passes
 * the included header's view to CloseUnionBinding.bind, and calls the constructor. The first
 * missing id stops the search and is reported by name in a NullPointerException.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Every field is public and final and is set once in the constructor, so callers read the views
 * directly and cannot replace them.
 */
public final class CheckoutFormBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomSpinnerEditText firstInput;

    @NonNull
    public final CustomSpinnerEditText secondInput;

    @NonNull
    public final CustomSpinnerEditText thirdInput;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final CustomSpinnerEditText nameInput;

    @NonNull
    public final CustomSpinnerEditText emailInput;

    @NonNull
    public final CustomSpinnerEditText phoneInput;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final CustomSpinnerEditText cityInput;

    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final MaterialTextView totalText;

    @NonNull
    public final MaterialTextView taxText;

    @NonNull
    public final CustomSpinnerEditText discountInput;

    @NonNull
    public final CustomSpinnerEditText couponInput;

    @NonNull
    public final CustomSpinnerEditText noteInput;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final CustomSpinnerEditText cardNumberInput;

    /**
     * Holds the binding that CloseUnionBinding.bind built from the included header view, not the
     * view itself.
     */
    @NonNull
    public final CloseUnionBinding headerInclude;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout overlayLayout;

    /**
     * Eleven parameters share the CustomSpinnerEditText type and four share LinearLayout, so the
     * compiler cannot catch two of them being swapped. The call in bind must match this order
     * position by position.
     */
    public CheckoutFormBinding(@NonNull LinearLayout rootLayout, @NonNull CustomSpinnerEditText firstInput, @NonNull CustomSpinnerEditText secondInput, @NonNull CustomSpinnerEditText thirdInput, @NonNull LinearLayout optionsLayout, @NonNull MaterialButton saveButton, @NonNull MaterialButton cancelButton, @NonNull CustomSpinnerEditText nameInput, @NonNull CustomSpinnerEditText emailInput, @NonNull CustomSpinnerEditText phoneInput, @NonNull LinearLayout addressLayout, @NonNull CustomSpinnerEditText cityInput, @NonNull MaterialCardView summaryCard, @NonNull MaterialTextView totalText, @NonNull MaterialTextView taxText, @NonNull CustomSpinnerEditText discountInput, @NonNull CustomSpinnerEditText couponInput, @NonNull CustomSpinnerEditText noteInput, @NonNull LinearLayout paymentLayout, @NonNull CustomSpinnerEditText cardNumberInput, @NonNull CloseUnionBinding headerInclude, @NonNull ImageView logoImage, @NonNull ImageView badgeImage, @NonNull RelativeLayout overlayLayout) {
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.optionsLayout = optionsLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressLayout = addressLayout;
        this.cityInput = cityInput;
        this.summaryCard = summaryCard;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountInput = discountInput;
        this.couponInput = couponInput;
        this.noteInput = noteInput;
        this.paymentLayout = paymentLayout;
        this.cardNumberInput = cardNumberInput;
        this.headerInclude = headerInclude;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.overlayLayout = overlayLayout;
    }

    /**
     * Returns rootLayout, which is the same object bind received as rootView.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that root is the checkout_form root itself. With true, inflate
    // would return parent, and bind would be handed parent instead of the layout's root.
    View root = inflater.inflate(R.layout.checkout_form, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checks; inflate adds nothing beyond creating and optionally attaching the
    // views.
    return bind(root);
  }

  @NonNull
  public static CheckoutFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so whichever lookup fails first leaves its id here
    // for the throw. For example, if noteInput is missing, every earlier view has been found and
    // id equals R.id.noteInput.
    missingId: {
      id = R.id.firstInput;
      CustomSpinnerEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomSpinnerEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      CustomSpinnerEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      // findChildViewById is generic, and its result is cast to the declared type at the
      // assignment. A view of another class under this id therefore fails with ClassCastException
      // rather than returning null.
      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      CustomSpinnerEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      CustomSpinnerEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      CustomSpinnerEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cityInput;
      CustomSpinnerEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.totalText;
      MaterialTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.taxText;
      MaterialTextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.discountInput;
      CustomSpinnerEditText discountInput = ViewBindings.findChildViewById(rootView, id);
      if (discountInput == null) {
        break missingId;
      }

      id = R.id.couponInput;
      CustomSpinnerEditText couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.noteInput;
      CustomSpinnerEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      CustomSpinnerEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.headerInclude;
      // The included header is fetched as a plain View. Its null check only proves the include
      // exists.
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // Any exception from this call propagates straight out of bind, bypassing the missingId
      // handling, and the lookups after it never run.
      CloseUnionBinding binding_headerInclude = CloseUnionBinding.bind(headerInclude);

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // overlayLayout is checked last. If both it and an earlier view such as logoImage are
      // missing, the message names logoImage.
      id = R.id.overlayLayout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // rootView itself becomes rootLayout, and binding_headerInclude, not the raw header view,
      // fills the headerInclude slot.
      return new CheckoutFormBinding((LinearLayout) rootView, firstInput, secondInput, thirdInput, optionsLayout, saveButton, cancelButton, nameInput, emailInput, phoneInput, addressLayout, cityInput, summaryCard, totalText, taxText, discountInput, couponInput, noteInput, paymentLayout, cardNumberInput, binding_headerInclude, logoImage, badgeImage, overlayLayout);
    }
    // Reached only after a break; getResourceName maps the int kept in id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
