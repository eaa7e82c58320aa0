/*
 * Gives typed access to the labeled_view layout, exposing its LinearLayout root, a
 * MaterialTextView and a separator typed as plain View, after bind confirms each required child is
 * present.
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

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class LabeledViewBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Typed as plain View, so a widget of any class under this ID satisfies bind.
   */
  @NonNull
  public final View separatorView;

  public LabeledViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.textView = textView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static LabeledViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params here; the root is added to it in the next step only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.labeled_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // This lookup cannot throw ClassCastException, because its target type is View itself.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new LabeledViewBinding((LinearLayout) rootView, recyclerView, textView, separatorView);
    }
    // A break from any step lands here, and the message names the one ID that failed, for example
    // separatorView when only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
