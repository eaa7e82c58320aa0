/*
 * Keeps typed references to the avatar image and title text of the avatar_title layout. The
 * inflate overloads build the layout and pass its root to bind. bind looks up each child by id in
 * a fixed order and either returns a holder or throws, naming the first id it could not find. b,
 * the a_2 override, returns that root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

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

  @NonNull
  public static AvatarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the new layout root rather than parent; parent,
    // when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.avatar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AvatarTitleBinding((LinearLayout) rootView, avatar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
