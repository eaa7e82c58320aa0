package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a titled photo card with caption and footer text.
 */
public final class PhotoCardBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final SimpleDraweeView photo;
  @NonNull public final MaterialCardView card;
  @NonNull public final MaterialTextView captionText;
  @NonNull public final MaterialTextView footerText;

  /**
   * titleText, captionText and footerText are all MaterialTextView and are told apart only by
   * their place in this call.
   */
  public PhotoCardBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView titleText,
      @NonNull SimpleDraweeView photo,
      @NonNull MaterialCardView card,
      @NonNull MaterialTextView captionText,
      @NonNull MaterialTextView footerText
  ) {
    this.root = root;
    this.titleText = titleText;
    this.photo = photo;
    this.card = card;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
