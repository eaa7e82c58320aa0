/*
 * Binds the image_item layout: a SimpleDraweeView image and an included close badge, under a
 * LinearLayout root. bind finds the badge's view and hands it to CloseUnionBinding.bind, which
 * checks the badge's own children, and then finds the image. inflate creates the layout and calls
 * bind.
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

import j2.a_2;

public final class ImageItemBinding implements a_2 {

  @NonNull public final LinearLayout root;
  /**
   * A nested binding, not a view; its root is the badge's ConstraintLayout.
   */
  @NonNull public final CloseUnionBinding closeBadge;
  @NonNull public final SimpleDraweeView image;

  public ImageItemBinding(
      @NonNull LinearLayout root,
      @NonNull CloseUnionBinding closeBadge,
      @NonNull SimpleDraweeView image
  ) {
    this.root = root;
    this.closeBadge = closeBadge;
    this.image = image;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBadge;
      View closeBadge = ViewBindings.findChildViewById(rootView, id);
      if (closeBadge == null) {
        break missingId;
      }
      // Failures inside the badge are thrown by CloseUnionBinding.bind itself, so the message then
      // names the badge's inner id, such as closeImageView, and image is never looked up.
      CloseUnionBinding binding_closeBadge = CloseUnionBinding.bind(closeBadge);

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageItemBinding((LinearLayout) rootView, binding_closeBadge, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
