/*
 * Binds the two_text_b layout to two MaterialTextViews, usernameTextView and dateTextView, under a
 * LinearLayout root. inflate creates the tree detached, attaches it when attachToParent is true,
 * and calls bind. bind finds usernameTextView before dateTextView and throws a
 * NullPointerException naming the first missing ID. Otherwise it passes both, in that order, to
 * the constructor.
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

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView usernameTextView;

    @NonNull
    public final MaterialTextView dateTextView;

    /**
     * usernameTextView and dateTextView share one type. Only the argument order decides which view each
     * field refers to.
     */
    public TwoTextBinding2(@NonNull LinearLayout rootView, @NonNull MaterialTextView usernameTextView, @NonNull MaterialTextView dateTextView) {
        this.rootView = rootView;
        this.usernameTextView = usernameTextView;
        this.dateTextView = dateTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The root is added below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.two_text_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.usernameTextView;
      // Typed as MaterialTextView, so a plain TextView with this ID throws ClassCastException
      // rather than counting as missing.
      MaterialTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TwoTextBinding2((LinearLayout) rootView, usernameTextView, dateTextView);
    }
    // Example: if only dateTextView is absent, id holds R.id.dateTextView here and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
