/*
 * Binds the scroll_form_b layout: a RelativeLayout root holding a NestedScrollView, four
 * MaterialCardViews, three CustomSpinnerEditText inputs and a LinearLayout. inflate creates the
 * tree and hands it to bind, which looks up the nine children in field order. A missing child
 * stops bind with a NullPointerException naming that ID; otherwise all ten references are stored
 * once and never change.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.card.MaterialCardView;

import j2.a_2;

public final class ScrollFormBinding2 implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * In the lookup order, secondCard, thirdCard and fourthCard come just before firstInput,
   * secondInput and thirdInput in turn, so card and input numbers differ by one.
   */
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final CustomSpinnerEditText firstInput;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final CustomSpinnerEditText secondInput;

  @NonNull
  public final MaterialCardView fourthCard;

  @NonNull
  public final CustomSpinnerEditText thirdInput;

  /**
   * With four MaterialCardView and three CustomSpinnerEditText parameters, only their order keeps
   * the cards and inputs matched to their IDs.
   */
  public ScrollFormBinding2(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView firstCard, @NonNull NestedScrollView scrollView,
      @NonNull MaterialCardView secondCard, @NonNull CustomSpinnerEditText firstInput,
      @NonNull LinearLayout layout, @NonNull MaterialCardView thirdCard,
      @NonNull CustomSpinnerEditText secondInput, @NonNull MaterialCardView fourthCard,
      @NonNull CustomSpinnerEditText thirdInput) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.scrollView = scrollView;
    this.secondCard = secondCard;
    this.firstInput = firstInput;
    this.layout = layout;
    this.thirdCard = thirdCard;
    this.secondInput = secondInput;
    this.fourthCard = fourthCard;
    this.thirdInput = thirdInput;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is scroll_form_b, and the lookups in bind must match the IDs in that
    // file.
    View root = inflater.inflate(R.layout.scroll_form_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding2 bind(@NonNull View rootView) {
    int id;
    // Any break skips past the return to the error path below, carrying the failed step's ID in
    // id.
    missingId: {
      id = R.id.firstCard;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // NestedScrollView comes from androidx.core; a plain ScrollView under this ID is not one and
      // would throw ClassCastException on this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.firstInput;
      CustomSpinnerEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomSpinnerEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      MaterialCardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      CustomSpinnerEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      // Reached only with all nine children found; the RelativeLayout cast is the final check.
      return new ScrollFormBinding2((RelativeLayout) rootView, firstCard, scrollView, secondCard, firstInput, layout, thirdCard, secondInput, fourthCard, thirdInput);
    }
    // Example: if firstCard and scrollView are found but secondCard is not, id is R.id.secondCard
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
