package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import j2.a_2;

/**
 * Holds the views of one image item. closeBadge is a nested CloseUnionBinding, not a single view.
 */
public final class ImageItemBinding implements a_2 {

  @NonNull public final LinearLayout root;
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

  /**
   * Always returns the root passed to the constructor, never a child view.
   */
  @Override
  @NonNull
  public View b() {
    return root;
  }
}
