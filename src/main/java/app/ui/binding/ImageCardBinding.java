/*
 * Binds the dropdown_widget layout to a typed holder with a LinearLayout root, three text views, a
 * SimpleDraweeView and a MaterialCardView. Callers either inflate, which creates the tree and then
 * binds it, or bind an existing tree; both routes share the checks in bind. Any child missing by
 * ID stops construction with a NullPointerException naming it.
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

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is dropdown_widget, not a name derived from the class; the IDs in bind must match
    // that file.
    View root = inflater.inflate(R.layout.dropdown_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleView, subtitleView and labelView are all MaterialTextView, so only their R.id
      // constants tell these lookups apart.
      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.labelView;
      MaterialTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root cast comes last, after all five child lookups have passed.
      return new ImageCardBinding((LinearLayout) rootView, titleView, subtitleView, imageView, cardView, labelView);
    }
    // Example: titleView and subtitleView are found but imageView is absent. The break leaves id
    // at R.id.imageView, and the exception text ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
