package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class IconTextBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final ImageView leftIcon;
  @NonNull public final ImageView rightIcon;
  @NonNull public final MaterialTextView leftText;
  @NonNull public final MaterialTextView rightText;
  @NonNull public final ImageView badgeIcon;

  /**
   * The three ImageView and the three MaterialTextView arguments share types, so position alone
   * decides which icon or text each field gets.
   */
  public IconTextBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView titleText,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull MaterialTextView leftText,
      @NonNull MaterialTextView rightText,
      @NonNull ImageView badgeIcon
  ) {
    this.root = root;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftText = leftText;
    this.rightText = rightText;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
