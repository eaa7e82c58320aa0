/*
 * Binds the photo_card layout: a title, a SimpleDraweeView photo, a card view, and caption and
 * footer texts, under a LinearLayout root. inflate creates the layout and forwards its root to
 * bind. bind finds the five children in a fixed order and throws a NullPointerException naming the
 * first absent one.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class PhotoCardBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView titleText;
  /**
   * bind fails with ClassCastException if the view under R.id.photo is a plain ImageView rather
   * than a SimpleDraweeView.
   */
  @NonNull public final SimpleDraweeView photo;
  @NonNull public final MaterialCardView card;
  @NonNull public final MaterialTextView captionText;
  @NonNull public final MaterialTextView footerText;

  /**
   * The three MaterialTextView parameters are not in adjacent slots, but any swap among them in
   * bind's call would still compile.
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

  @NonNull
  public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card's own root; parent only lends layout
    // params here.
    View root = inflater.inflate(R.layout.photo_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the block can name it; with photo
      // and footerText missing, photo is reported.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.captionText;
      MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for this cast.
      return new PhotoCardBinding((LinearLayout) rootView, titleText, photo, card, captionText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
