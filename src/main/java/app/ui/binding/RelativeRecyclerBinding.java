/*
 * Binds the fragment_message_center layout: a RelativeLayout root holding one RecyclerView.
 * inflate creates the layout and passes its root to bind. bind finds the list by R.id.list and
 * throws a NullPointerException naming that id if it is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

public final class RelativeRecyclerBinding implements a_2 {

  /**
   * A RelativeLayout, unlike the LinearLayout roots of most bindings in this package; bind casts
   * rootView to it.
   */
  @NonNull public final RelativeLayout root;
  @NonNull public final RecyclerView list;

  public RelativeRecyclerBinding(@NonNull RelativeLayout root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static RelativeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the list was found.
      return new RelativeRecyclerBinding((RelativeLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
