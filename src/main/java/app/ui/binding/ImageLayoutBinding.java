/*
 * Binds the image_layout layout: a LinearLayout root, an inner LinearLayout imageLayout and the
 * SimpleDraweeView inside. bind() finds imageLayout and then imageView by id and throws
 * NullPointerException with the resource name of the first one missing; b() returns the root.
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

public final class ImageLayoutBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * root and imageLayout share the LinearLayout type, so argument order decides which is the
     * outer view; bind() passes the cast rootView first.
     */
    public ImageLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout imageLayout,
            @NonNull SimpleDraweeView imageView
    ) {
        this.root = root;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent, if given, supplies only
    // layout params.
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ImageLayoutBinding((LinearLayout) rootView, imageLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
