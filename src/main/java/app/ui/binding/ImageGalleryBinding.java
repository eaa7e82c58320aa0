package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds three ImageViews, a photo view and a caption. The references never change after
 * construction.
 */
public final class ImageGalleryBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final MaterialTextView captionView;

  /**
   * firstImage, secondImage and thirdImage share a type, so a swapped argument compiles and binds
   * the wrong image.
   */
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

  /**
   * Returns rootView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
