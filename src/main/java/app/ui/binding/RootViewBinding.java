/*
 * Wraps a tree inflated from R.layout.root_view without looking up any child. inflate builds the
 * tree, and bind only checks the root for null before storing it, so b returns exactly the view
 * that was bound.
 */
package app.ui.binding;

import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import j2.a_2;

public final class RootViewBinding implements a_2 {

    @NonNull
    public final View rootView;

    public RootViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

  @NonNull
  public static RootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootViewBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, instead of later when the result of b
    // is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RootViewBinding((View) rootView);
  }
}
