/*
 * Binds the image_text_photo layout under a LinearLayout root to two ImageViews, a
 * SimpleDraweeView and a text view. inflate creates the tree detached, attaches it when
 * attachToParent is true, and defers to bind. bind checks newTagImageView, labelTextView,
 * menuImageView and hotTagImageView in that order and passes them to the constructor in the same
 * order. It throws a NullPointerException naming the first ID it cannot resolve.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A row with a newTagImageView, an hotTagImageView, a Fresco menuImageView view and a labelTextView.
 */
public final class ImageTextPhotoBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView newTagImageView;

    @NonNull
    public final ImageView hotTagImageView;

    @NonNull
    public final SimpleDraweeView menuImageView;

    @NonNull
    public final MaterialTextView labelTextView;

    /**
     * newTagImageView and hotTagImageView are both ImageView, passed first and last. Swapping them still compiles and
     * binds the wrong view, so keep this order.
     */
    public ImageTextPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView newTagImageView,
                                 @NonNull MaterialTextView labelTextView, @NonNull SimpleDraweeView menuImageView,
                                 @NonNull ImageView hotTagImageView) {
        this.rootView = rootView;
        this.newTagImageView = newTagImageView;
        this.hotTagImageView = hotTagImageView;
        this.menuImageView = menuImageView;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ImageTextPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.image_text_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned to ImageView, so a view of a different class under this ID causes
      // ClassCastException rather than the missing-view exception.
      id = R.id.newTagImageView;
      ImageView newTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (newTagImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      MaterialTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.menuImageView;
      // The SimpleDraweeView is only looked up here; no image is requested for it in this class.
      SimpleDraweeView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.hotTagImageView;
      // hotTagImageView is looked up last. With both tag images missing, the exception names
      // newTagImageView since it is checked first.
      ImageView hotTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotTagImageView == null) {
        break missingId;
      }

      // The cast needs image_text_photo to have a LinearLayout at the top; any other root type
      // throws ClassCastException after all four lookups succeed.
      return new ImageTextPhotoBinding((LinearLayout) rootView, newTagImageView, labelTextView, menuImageView, hotTagImageView);
    }
    // Example: if only menuImageView is missing, id is R.id.menuImageView here and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
