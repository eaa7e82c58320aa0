/*
 * Binds the photo_label layout to a SimpleDraweeView and a text label under a LinearLayout root.
 * inflate creates the tree detached, attaches it on request, and calls bind. bind looks up photo
 * and then label and reports the first missing ID in a NullPointerException.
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
import com.google.android.material.textview.MaterialTextView;

public final class PhotoLabelBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final SimpleDraweeView photo;

    /**
     * Takes photo before label, although label is the field declared first. bind passes them in
     * lookup order.
     */
    public PhotoLabelBinding(@NonNull LinearLayout rootView,
                             @NonNull SimpleDraweeView photo, @NonNull MaterialTextView label) {
        this.rootView = rootView;
        this.photo = photo;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout params only; the root is added to it below if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Checked only after photo was found. If both are absent, the exception names photo.
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise this cast throws ClassCastException.
      return new PhotoLabelBinding((LinearLayout) rootView, photo, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
