/*
 * Inflates or wraps the avatar_item layout and keeps typed references to its LinearLayout root, a
 * SimpleDraweeView and a MaterialTextView. Either inflate overload ends in bind, which looks up
 * each child by id and then builds the holder. A missing child aborts with a NullPointerException
 * naming that id. The fields are final and set once in the constructor.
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

public final class AvatarItemBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SimpleDraweeView eventImageView;

    @NonNull
    public final MaterialTextView titleTextView;

    public AvatarItemBinding(@NonNull LinearLayout rootLayout, @NonNull SimpleDraweeView eventImageView, @NonNull MaterialTextView titleTextView) {
        this.rootLayout = rootLayout;
        this.eventImageView = eventImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent. parent still supplies layout params, and the view is added by hand just below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eventImageView;
      SimpleDraweeView eventImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AvatarItemBinding((LinearLayout) rootView, eventImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
