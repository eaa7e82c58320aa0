package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a form with five cards, two CustomSpinnerEditText inputs and several text views.
 * header is a nested PlaceholderItemBinding rather than a view.
 */
public final class FormBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView subtitleText;
  @NonNull public final MaterialCardView firstCard;
  @NonNull public final MaterialTextView firstLabel;
  @NonNull public final CustomSpinnerEditText firstSpinner;
  @NonNull public final MaterialCardView secondCard;
  @NonNull public final MaterialTextView secondLabel;
  @NonNull public final PlaceholderItemBinding header;
  @NonNull public final MaterialTextView headerText;
  @NonNull public final MaterialTextView hintText;
  @NonNull public final MaterialCardView thirdCard;
  @NonNull public final LinearLayout row1;
  @NonNull public final LinearLayout row2;
  @NonNull public final MaterialCardView fourthCard;
  @NonNull public final LinearLayout row3;
  @NonNull public final MaterialTextView valueOne;
  @NonNull public final MaterialTextView valueTwo;
  @NonNull public final MaterialTextView valueThree;
  @NonNull public final MaterialCardView fifthCard;
  @NonNull public final CustomSpinnerEditText lastSpinner;

  /**
   * Each of the twenty-one arguments reaches its field only by position. Many share a type
   * (MaterialTextView, MaterialCardView, LinearLayout), so a reordered call still compiles but
   * binds the wrong views.
   */
  public FormBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText,
      @NonNull MaterialCardView firstCard,
      @NonNull MaterialTextView firstLabel,
      @NonNull CustomSpinnerEditText firstSpinner,
      @NonNull MaterialCardView secondCard,
      @NonNull MaterialTextView secondLabel,
      @NonNull PlaceholderItemBinding header,
      @NonNull MaterialTextView headerText,
      @NonNull MaterialTextView hintText,
      @NonNull MaterialCardView thirdCard,
      @NonNull LinearLayout row1,
      @NonNull LinearLayout row2,
      @NonNull MaterialCardView fourthCard,
      @NonNull LinearLayout row3,
      @NonNull MaterialTextView valueOne,
      @NonNull MaterialTextView valueTwo,
      @NonNull MaterialTextView valueThree,
      @NonNull MaterialCardView fifthCard,
      @NonNull CustomSpinnerEditText lastSpinner
  ) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.firstSpinner = firstSpinner;
    this.secondCard = secondCard;
    this.secondLabel = secondLabel;
    this.header = header;
    this.headerText = headerText;
    this.hintText = hintText;
    this.thirdCard = thirdCard;
    this.row1 = row1;
    this.row2 = row2;
    this.fourthCard = fourthCard;
    this.row3 = row3;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.fifthCard = fifthCard;
    this.lastSpinner = lastSpinner;
  }

  /**
   * Returns the root, not the nested header binding.
   */
  @Override
  @NonNull
  public View b() {
    return root;
  }
}
