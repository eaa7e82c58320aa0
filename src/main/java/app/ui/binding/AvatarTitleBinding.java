package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds an avatar image and a title under a LinearLayout root. The fields are final, so a new
 * layout needs a new binding.
 */
public final class AvatarTitleBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final SimpleDraweeView avatar;
  @NonNull public final MaterialTextView title;

  public AvatarTitleBinding(
      @NonNull LinearLayout root,
      @NonNull SimpleDraweeView avatar,
      @NonNull MaterialTextView title
  ) {
    this.root = root;
    this.avatar = avatar;
    this.title = title;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
