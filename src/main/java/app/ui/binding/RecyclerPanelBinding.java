/*
 * Binds the recycler_panel layout: a LinearLayout root containing an included header, an inner
 * LinearLayout and a FullLengthRecyclerView. bind finds the header first and wraps it with
 * CloseUnionBinding.bind. It then finds the other two views and constructs the holder. Any id not
 * found ends bind with a NullPointerException naming it.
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

import com.evneren.eubet.common.view.FullLengthRecyclerView;

import j2.a_2;

public final class RecyclerPanelBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the binding built from the included header, not the header's view.
     */
    @NonNull
    public final CloseUnionBinding headerInclude;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final FullLengthRecyclerView itemsList;

    public RecyclerPanelBinding(@NonNull LinearLayout rootLayout, @NonNull CloseUnionBinding headerInclude, @NonNull LinearLayout listLayout, @NonNull FullLengthRecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.listLayout = listLayout;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root, which is what bind casts to LinearLayout; parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.recycler_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // Runs before listLayout and itemsList are looked up. An exception from this call leaves
      // bind directly, without reaching the missingId throw.
      CloseUnionBinding binding_headerInclude = CloseUnionBinding.bind(headerInclude);

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.itemsList;
      FullLengthRecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a hard requirement of recycler_panel.
      return new RecyclerPanelBinding((LinearLayout) rootView, binding_headerInclude, listLayout, itemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
