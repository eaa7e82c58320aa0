/*
 * Binds the recycler_root_b layout to a RecyclerView and a LinearLayout with ID footerView.
 * inflate inflates detached, attaches to the parent only when attachToParent is true, and calls
 * bind. bind looks up recycler, then footerView. It throws a NullPointerException naming the first
 * missing ID, or else constructs the binding.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayout root with a RecyclerView named recycler and a footer below it. getRoot gives the container, not
 * the list.
 */
public final class RecyclerRootBinding3 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LinearLayout footerView;

    /**
     * Stores views only. There are no lookups here, so an instance built by hand skips the
     * missing-view check.
     */
    public RecyclerRootBinding3(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView recycler, @NonNull LinearLayout footerView) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static RecyclerRootBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRootBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_root_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRootBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Assigned to LinearLayout, so a footerView of another class throws ClassCastException
      // rather than being reported as missing.
      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of recycler_root_b.
      return new RecyclerRootBinding3((LinearLayout) rootView, recycler, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
