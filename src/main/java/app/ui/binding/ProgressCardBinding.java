package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a card with an image, a title, a progress bar and a message.
 */
public final class ProgressCardBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView messageView;

  /**
   * titleView and messageView share a type, so swapping them compiles and shows text in the wrong
   * place.
   */
  public ProgressCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull MaterialTextView titleView, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView messageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.messageView = messageView;
  }

  /**
   * Returns rootView, not cardView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
