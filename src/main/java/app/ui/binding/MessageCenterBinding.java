/*
 * Wraps the activity_message_center layout: a LinearLayout root with a category bar, its
 * RecyclerView, a text view and a content area. The inflate overloads build the tree and pass it
 * to bind, which finds the four children by id in a fixed order. It throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MessageCenterBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final LinearLayout contentLayout;

  public MessageCenterBinding(@NonNull LinearLayout root, @NonNull LinearLayout categoryLayout, @NonNull RecyclerView categoryRecyclerView, @NonNull MaterialTextView textView, @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.categoryLayout = categoryLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.textView = textView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When there is no parent, as in the one-argument overload, the root's own layout_ sizes are
    // not applied against any container.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run categoryLayout, categoryRecyclerView, textView, then contentLayout. id is
    // reassigned before each, so after a break it holds the id that failed; for example, it is
    // R.id.textView when only the first two exist.
    missingId: {
      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout but has all four children
      // still fails here, with a ClassCastException.
      return new MessageCenterBinding((LinearLayout) rootView, categoryLayout, categoryRecyclerView, textView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
