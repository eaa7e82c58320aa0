/*
 * Binds the refresh_list layout, whose root is a LottieAnimatorSwipeRefreshLayout wrapping one
 * RecyclerView. bind checks only the listView id. It returns a holder of both views, or throws a
 * NullPointerException naming listView.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.LottieAnimatorSwipeRefreshLayout;

import j2.a_2;

public final class RefreshListBinding implements a_2 {

    @NonNull
    public final LottieAnimatorSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    public RefreshListBinding(@NonNull LottieAnimatorSwipeRefreshLayout refreshLayout, @NonNull RecyclerView listView) {
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    /**
     * Returns refreshLayout, the LottieAnimatorSwipeRefreshLayout root, so callers get the refresh
     * container rather than the list.
     */
    @Override
    @NonNull
    public final View b() {
        return this.refreshLayout;
    }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps root as the refresh layout for bind's cast.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LottieAnimatorSwipeRefreshLayout;
      // another type throws ClassCastException.
      return new RefreshListBinding((LottieAnimatorSwipeRefreshLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
