package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Root and contentLayout are both ConstraintLayout, so a swap compiles. b() returns root, the
 * first argument.
 */
public final class ImageTextCardBinding implements a_2 {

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
}
