/*
 * Binds the recycler_root layout: a LinearLayout root and the RecyclerView with ID recyclerView.
 * inflate creates the tree and calls bind, which throws NullPointerException naming that ID if it
 * is absent.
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

public final class RecyclerRootBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;

    /**
     * Holds the view found under R.id.recyclerView. The field name differs from the ID, so code
     * looking for a recyclerView field on this class will not find one.
     */
    @NonNull
    public final RecyclerView categoryRecyclerView;

    /**
     * The recyclerView argument is stored as categoryRecyclerView.
     */
    public RecyclerRootBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.categoryRecyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static RecyclerRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerRootBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
