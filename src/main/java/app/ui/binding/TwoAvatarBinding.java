/*
 * Binds the two_avatar layout: a ConstraintLayout root with two SimpleDraweeView image views found
 * by ID. inflate creates the tree and calls bind, which throws NullPointerException naming the
 * first missing avatar. b() returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class TwoAvatarBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView firstAvatar;
    @NonNull
    public final SimpleDraweeView secondAvatar;

    /**
     * Both avatars share a type, so swapping them in bind's constructor call compiles and
     * exchanges the images shown.
     */
    public TwoAvatarBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView firstAvatar, @NonNull SimpleDraweeView secondAvatar) {
        this.root = root;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static TwoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only addView below attaches the root, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.two_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // firstAvatar is checked first. If both are missing, id is R.id.firstAvatar at the break and
      // secondAvatar is not named.
      id = R.id.firstAvatar;
      SimpleDraweeView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.secondAvatar;
      SimpleDraweeView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      return new TwoAvatarBinding((ConstraintLayout) rootView, firstAvatar, secondAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
