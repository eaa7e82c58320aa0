/*
 * Binds the manage-quick-action layout: two RecyclerViews and a save button under a LinearLayout
 * root. inflate builds the view tree and hands it to bind, which finds the three children by id or
 * throws a NullPointerException naming the first id it cannot find. Adapters, layout managers and
 * click handling are left to the caller; the binding only keeps the references.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActivityManageQuickActionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView quickActionRecyclerView;

  @NonNull
  public final RecyclerView manageRecyclerView;

  @NonNull
  public final MaterialButton saveButton;

  public ActivityManageQuickActionBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView quickActionRecyclerView, @NonNull RecyclerView manageRecyclerView,
      @NonNull MaterialButton saveButton) {
    this.root = root;
    this.quickActionRecyclerView = quickActionRecyclerView;
    this.manageRecyclerView = manageRecyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityManageQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageQuickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params and
    // returns the root itself, which is what bind expects. Attaching happens just below, and only
    // on request, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageQuickActionBinding bind(@NonNull View rootView) {
    // Set before each search, so after a failed lookup it holds the id that was not found.
    int id;
    missingId: {
      // Checked in order. With manageRecyclerView absent, the error names it and saveButton is
      // never looked up.
      id = R.id.quickActionRecyclerView;
      RecyclerView quickActionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickActionRecyclerView == null) {
        break missingId;
      }

      id = R.id.manageRecyclerView;
      RecyclerView manageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (manageRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityManageQuickActionBinding((LinearLayout) rootView, quickActionRecyclerView, manageRecyclerView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
