/*
 * Binds the dual_list layout, whose root is itself the RecyclerView; bind() does no child lookup
 * and stores the same view in both root and recyclerView.
 */
package app.ui.binding;

import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

public final class DualListBinding implements a_2 {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    public DualListBinding(
            @NonNull RecyclerView root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualListBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null rootView would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both arguments are the same object, so root == recyclerView; a root element that is not a
    // RecyclerView throws ClassCastException here.
    return new DualListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
