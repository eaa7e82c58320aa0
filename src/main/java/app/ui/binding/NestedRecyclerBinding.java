/*
 * Binds the nested_recycler layout: an included close section, bound through CloseUnionBinding,
 * and a RecyclerView, under a LinearLayout root. inflate creates the layout and calls bind. bind
 * checks the section first, lets CloseUnionBinding.bind verify its children, then finds the list.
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

public final class NestedRecyclerBinding implements a_2 {

  @NonNull public final LinearLayout root;
  /**
   * Holds the nested binding for the included section; its root is the section's ConstraintLayout.
   */
  @NonNull public final CloseUnionBinding closeSection;
  @NonNull public final RecyclerView list;

  public NestedRecyclerBinding(
      @NonNull LinearLayout root,
      @NonNull CloseUnionBinding closeSection,
      @NonNull RecyclerView list
  ) {
    this.root = root;
    this.closeSection = closeSection;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static NestedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.nested_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeSection;
      View closeSection = ViewBindings.findChildViewById(rootView, id);
      if (closeSection == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, naming the section's
      // inner id, and list is then never looked up.
      CloseUnionBinding binding_closeSection = CloseUnionBinding.bind(closeSection);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The list gets no adapter or layout manager here.
      return new NestedRecyclerBinding((LinearLayout) rootView, binding_closeSection, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
