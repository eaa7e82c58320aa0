package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class CardTextBinding2 implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialCardView firstCard;
  @NonNull public final MaterialTextView firstLabel;
  @NonNull public final MaterialCardView secondCard;
  @NonNull public final MaterialTextView secondLabel;

  /**
   * The two cards and the three text views are told apart only by position. Swapping firstCard and
   * secondCard compiles and binds them the wrong way round.
   */
  public CardTextBinding2(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialCardView firstCard,
      @NonNull MaterialTextView firstLabel,
      @NonNull MaterialCardView secondCard,
      @NonNull MaterialTextView secondLabel
  ) {
    this.root = root;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.secondCard = secondCard;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
