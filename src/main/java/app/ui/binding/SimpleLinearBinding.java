/*
 * Binds the autobank_notice_widget layout, a LinearLayout root with one LinearLayout child found
 * under R.id.content. inflate creates the layout and calls bind. bind returns the holder or throws
 * a NullPointerException with the content id's resource name.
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

import j2.a_2;

public final class SimpleLinearBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final LinearLayout content;

  /**
   * Both parameters are LinearLayouts; content must be the child and root the top view, and
   * swapping them would still compile.
   */
  public SimpleLinearBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.autobank_notice_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new SimpleLinearBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
