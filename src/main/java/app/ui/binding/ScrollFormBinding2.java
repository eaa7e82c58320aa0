package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.card.MaterialCardView;

import j2.a_2;

/**
 * Holds a scrollable form of four cards and three input fields. The references are set once.
 */
public final class ScrollFormBinding2 implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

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
   * The four MaterialCardView and three CustomSpinnerEditText parameters interleave, so a
   * misplaced argument of the same type compiles and wires the wrong card or input. No null check
   * runs.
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

  /**
   * Returns the RelativeLayout root, not scrollView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
