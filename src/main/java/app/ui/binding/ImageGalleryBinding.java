/*
 * Keeps final references to the views of the image_gallery layout: three ImageViews, a
 * SimpleDraweeView and a caption text under a LinearLayout root. Both inflate overloads create the
 * tree from R.layout.image_gallery and pass it to bind, which resolves each child by ID in
 * declaration order. An instance exists only if all five children are found; otherwise a
 * NullPointerException names the first missing ID.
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

import j2.a_2;

public final class ImageGalleryBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * photoView is a SimpleDraweeView, not a plain ImageView like the fields around it, and the view
   * under its ID must be of that class.
   */
  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final MaterialTextView captionView;

  public ImageGalleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull SimpleDraweeView photoView,
      @NonNull ImageView thirdImage, @NonNull MaterialTextView captionView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.photoView = photoView;
    this.thirdImage = thirdImage;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves the block with id still holding that lookup's ID,
    // and no later child is searched.
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.photoView;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.captionView;
      MaterialTextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // firstImage, secondImage and thirdImage are all ImageView, so the compiler does not check
      // their order here; it must follow the constructor.
      return new ImageGalleryBinding((LinearLayout) rootView, firstImage, secondImage, photoView, thirdImage, captionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
