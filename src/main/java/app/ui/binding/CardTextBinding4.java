package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a card holding one text view. All three references are final.
 */
public final class CardTextBinding4 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView textView;

  public CardTextBinding4(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
  }

  /**
   * Returns rootView, the outer LinearLayout, not cardView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
