/*
 * Binds the constraint_image_text layout, whose root must be a ConstraintLayout, to an ImageView,
 * a Fresco SimpleDraweeView and a text view. inflate creates the tree without attaching it, adds
 * it to the parent when attachToParent is true, and calls bind. bind resolves icon, photo and
 * title in that order. The first ID that resolves to null is reported in the thrown exception.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class ConstraintImageTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final MaterialTextView title;

    public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                                      @NonNull SimpleDraweeView photo, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.photo = photo;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own top element
    // rather than the parent.
    View root = inflater.inflate(R.layout.constraint_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // Assigning the generic lookup result to ImageView inserts a cast. A view of another class
      // under this ID therefore throws ClassCastException instead of being reported as missing.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires constraint_image_text to have a ConstraintLayout as its top element.
      return new ConstraintImageTextBinding((ConstraintLayout) rootView, icon, photo, title);
    }
    // Example: with icon and photo present but title missing, id equals R.id.title and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
