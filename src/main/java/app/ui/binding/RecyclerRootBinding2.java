/*
 * Binds the recycler_root_c layout, a LinearLayout root with one RecyclerView. inflate creates the
 * layout and calls bind. bind looks the list up under R.id.list and either builds the holder or
 * throws a NullPointerException naming that id.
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

import j2.a_2;

public final class RecyclerRootBinding2 implements a_2 {

  @NonNull public final LinearLayout root;

  /**
   * Filled from the constructor's list parameter, which bind takes from the view under R.id.list;
   * the field name differs from both.
   */
  @NonNull public final RecyclerView recyclerView;

  public RecyclerRootBinding2(@NonNull LinearLayout root, @NonNull RecyclerView list) {
    this.root = root;
    this.recyclerView = list;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static RecyclerRootBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRootBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_root_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRootBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a top element that is not a LinearLayout.
      return new RecyclerRootBinding2((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
