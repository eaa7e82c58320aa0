package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds two cards, a photo and three text views. All references are final.
 */
public final class CardGridBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final MaterialTextView secondLabel;

  @NonNull
  public final LinearLayout layout;

  /**
   * firstCard and secondCard share a type, as do titleView, firstLabel and secondLabel, and also
   * rootView and layout. The compiler cannot catch a swap within these groups.
   */
  public CardGridBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView firstCard,
      @NonNull MaterialTextView titleView, @NonNull SimpleDraweeView photoView,
      @NonNull MaterialCardView secondCard, @NonNull MaterialTextView firstLabel,
      @NonNull MaterialTextView secondLabel, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.titleView = titleView;
    this.photoView = photoView;
    this.secondCard = secondCard;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.layout = layout;
  }

  /**
   * Returns rootView, not layout.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
