package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * References to one card layout's views, set once and kept for the binding's lifetime.
 */
public final class ImageCardBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView labelView;

  /**
   * titleView, subtitleView and labelView share a type, so swapping them compiles and silently
   * binds text to the wrong view.
   */
  public ImageCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleView,
      @NonNull MaterialTextView subtitleView, @NonNull SimpleDraweeView imageView,
      @NonNull MaterialCardView cardView, @NonNull MaterialTextView labelView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.labelView = labelView;
  }

  /**
   * Returns rootView rather than cardView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
