/*
 * Binds the linear_text layout. bind requires a text view with ID text under a LinearLayout root
 * and passes it to the constructor. inflate builds the tree detached, optionally attaches it, and
 * defers to bind. The root is exposed through getRoot.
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

public final class LinearTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LinearTextBinding(@NonNull LinearLayout rootView,
                             @NonNull MaterialTextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies only layout params; attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text is the only required child. If it is missing, the exception always names R.id.text,
      // the sole ID set in this block.
      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new LinearTextBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
