/*
 * Binds the icon_text layout: a title, left and right icon-text pairs and a badge icon, under a
 * LinearLayout root. inflate creates the layout and then calls bind. bind fetches the six children
 * by id in a fixed order and stops at the first absent one, throwing a NullPointerException with
 * its resource name.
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

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class IconTextBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView titleText;
  /**
   * leftIcon and rightIcon, like leftText and rightText, are found by separate ids; nothing here
   * links an icon to the text beside it.
   */
  @NonNull public final ImageView leftIcon;
  @NonNull public final ImageView rightIcon;
  @NonNull public final MaterialTextView leftText;
  @NonNull public final MaterialTextView rightText;
  @NonNull public final ImageView badgeIcon;

  /**
   * Three ImageView and three MaterialTextView parameters sit side by side, so the argument order
   * in bind decides which view lands in which field.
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

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With titleText present and both rightIcon and badgeIcon absent, the walk breaks at
      // rightIcon, and the message names only that id.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.leftText;
      MaterialTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      MaterialTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      return new IconTextBinding((LinearLayout) rootView, titleText, leftIcon, rightIcon, leftText, rightText, badgeIcon);
    }
    // getResourceName maps the saved id back to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
