/*
 * Binds the constraint_photo layout to its single SimpleDraweeView child and keeps the
 * ConstraintLayout root for getRoot. inflate builds the tree detached, attaches it only on
 * request, and calls bind. bind fails with a NullPointerException naming R.id.photo when that view
 * is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ConstraintPhotoBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView photo;

    public ConstraintPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ConstraintPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.constraint_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintPhotoBinding bind(@NonNull View rootView) {
    int id;
    // This block has only one lookup, so any break from it means photo was absent and the message
    // always names the photo ID.
    missingId: {
      id = R.id.photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ConstraintPhotoBinding((ConstraintLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
