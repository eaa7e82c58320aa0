/*
 * Binds the detail_card layout: sixteen final view references under a LinearLayout root. Besides
 * several MaterialTextViews, these include an EditText, a ConstraintLayout, two MaterialCardViews,
 * a SimpleDraweeView, an ImageView, a MaterialButton and an inner LinearLayout. inflate builds the
 * views and passes the root to bind, which resolves fifteen ids in field order and then constructs
 * the holder. A missing id makes bind throw a NullPointerException that names it, so a partly
 * filled holder is never returned.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Views of CustomSpinnerEditText (the layout it inflates into itself): label, input card, password
 * eye, extra button, "all" button, fingerprint, mobile prefix and validation text.
 */
public final class DetailCardBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * A SimpleDraweeView, not a plain ImageView. The lookup below fails with ClassCastException if
     * this id sits on another view class.
     */
    @NonNull
    public final SimpleDraweeView iconImage;

    /**
     * The id name customEditTextView also appears in the custom_captcha binding. R.id values are
     * shared across layouts, so each binding finds its own copy only because it searches under its
     * own root.
     */
    @NonNull
    public final EditText customEditTextView;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView passwordToggle;

    @NonNull
    public final MaterialTextView validateText;

    @NonNull
    public final MaterialButton extraButton;

    @NonNull
    public final ConstraintLayout labelHolder;

    @NonNull
    public final MaterialTextView allTextView;

    @NonNull
    public final LinearLayout fingerprintLayout;

    /**
     * A second MaterialCardView beside cardView; their ids, not their types, tell them apart.
     */
    @NonNull
    public final MaterialCardView mobileIndicator;

    @NonNull
    public final MaterialTextView extraLabelText;

    @NonNull
    public final MaterialTextView otpPrefixText;

    @NonNull
    public final MaterialTextView infoView;

    /**
     * Seven of these arguments are MaterialTextView, so position alone decides which of titleText,
     * labelText, validateText, allTextView and extraLabelText to infoView each one fills. Keep
     * calls in this exact order.
     */
    public DetailCardBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView titleText, @NonNull SimpleDraweeView iconImage, @NonNull EditText customEditTextView, @NonNull MaterialTextView labelText, @NonNull MaterialCardView cardView, @NonNull ImageView passwordToggle, @NonNull MaterialTextView validateText, @NonNull MaterialButton extraButton, @NonNull ConstraintLayout labelHolder, @NonNull MaterialTextView allTextView, @NonNull LinearLayout fingerprintLayout, @NonNull MaterialCardView mobileIndicator, @NonNull MaterialTextView extraLabelText, @NonNull MaterialTextView otpPrefixText, @NonNull MaterialTextView infoView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.customEditTextView = customEditTextView;
        this.labelText = labelText;
        this.cardView = cardView;
        this.passwordToggle = passwordToggle;
        this.validateText = validateText;
        this.extraButton = extraButton;
        this.labelHolder = labelHolder;
        this.allTextView = allTextView;
        this.fingerprintLayout = fingerprintLayout;
        this.mobileIndicator = mobileIndicator;
        this.extraLabelText = extraLabelText;
        this.otpPrefixText = otpPrefixText;
        this.infoView = infoView;
    }

    /**
     * Returns rootLayout, not labelHolder or cardView, even though both are containers.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  /**
   * Shorthand for inflating with no parent and no attach; the resulting root then has no layout
   * params from a parent.
   */
  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root goes to bind even when attachToParent is true, because inflate with
    // attachToRoot false returns the layout root and not parent.
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. The single-argument inflate never reaches it, since
      // it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen lookups follows the same pattern: set id, find the view, check for null.
    // The first null leaves the block with id naming that view.
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      SimpleDraweeView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.customEditTextView;
      EditText customEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextView == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.passwordToggle;
      ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.validateText;
      MaterialTextView validateText = ViewBindings.findChildViewById(rootView, id);
      if (validateText == null) {
        break missingId;
      }

      id = R.id.extraButton;
      MaterialButton extraButton = ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.labelHolder;
      // If the view under labelHolder is not a ConstraintLayout, the implicit cast at this
      // assignment throws ClassCastException instead of reaching the null check.
      ConstraintLayout labelHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelHolder == null) {
        break missingId;
      }

      id = R.id.allTextView;
      MaterialTextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.fingerprintLayout;
      LinearLayout fingerprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLayout == null) {
        break missingId;
      }

      id = R.id.mobileIndicator;
      MaterialCardView mobileIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mobileIndicator == null) {
        break missingId;
      }

      id = R.id.extraLabelText;
      MaterialTextView extraLabelText = ViewBindings.findChildViewById(rootView, id);
      if (extraLabelText == null) {
        break missingId;
      }

      id = R.id.otpPrefixText;
      MaterialTextView otpPrefixText = ViewBindings.findChildViewById(rootView, id);
      if (otpPrefixText == null) {
        break missingId;
      }

      // infoView is checked last, so it is reported only when all fourteen earlier views exist.
      id = R.id.infoView;
      MaterialTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Lookup order and argument order match here. Adding a view means adding it at the same
      // position in both the lookup chain and this call.
      return new DetailCardBinding((LinearLayout) rootView, titleText, iconImage, customEditTextView, labelText, cardView, passwordToggle, validateText, extraButton, labelHolder, allTextView, fingerprintLayout, mobileIndicator, extraLabelText, otpPrefixText, infoView);
    }
    // id holds whichever of the fifteen ids failed. getResourceName renders it, and the same
    // message format is used for every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
