/*
 * Gives typed access to the banner_item layout: a RelativeLayout root holding a title, an image, a
 * subtitle and a button. The static factories all lead into bind, which resolves the four children
 * in the order title, image, subtitle, button and hands them to the constructor. b() returns the
 * root. Beyond these references the instance keeps no state of its own.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class BannerItemBinding implements a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * titleText and subtitleText are both MaterialTextView, so exchanging those two arguments
     * compiles yet puts each text view in the other's field.
     */
    public BannerItemBinding(@NonNull RelativeLayout rootLayout, @NonNull MaterialTextView titleText, @NonNull SimpleDraweeView imageView, @NonNull MaterialTextView subtitleText, @NonNull MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. When a lookup returns null and the
    // block is left early, id still names that view for the message below. With two children gone,
    // only the first in this order is reported, for example imageView before actionButton.
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new BannerItemBinding((RelativeLayout) rootView, titleText, imageView, subtitleText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
