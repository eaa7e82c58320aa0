/*
 * Binds the image_text_card layout: an icon, a nested ConstraintLayout, and title and body texts,
 * under a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * finds the four children in a fixed order and throws, naming the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ImageTextCardBinding implements a_2 {

  /**
   * Unlike most bindings in this package the root is a ConstraintLayout; bind casts rootView to
   * it, so a layout with a different top element fails with ClassCastException.
   */
  @NonNull public final ConstraintLayout root;
  @NonNull public final ImageView icon;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView bodyText;

  public ImageTextCardBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView icon,
      @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView bodyText
  ) {
    this.root = root;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and its layout_* attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout and root share the ConstraintLayout type; only the id tells them apart here.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new ImageTextCardBinding((ConstraintLayout) rootView, icon, contentLayout, titleText, bodyText);
    }
    // Only a break reaches here; for a missing bodyText the message ends in id/bodyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
