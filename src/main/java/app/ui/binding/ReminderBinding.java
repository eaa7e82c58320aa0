/*
 * Wraps the reminder layout, a LinearLayout root around one text view. inflate builds the tree
 * from that layout and passes it to bind. bind finds the text view by id below the root and throws
 * a NullPointerException naming the id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * One reminder line of CryptoDropdownWidget.
 */
public final class ReminderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView textView;

    public ReminderBinding(@NonNull LinearLayout root, @NonNull MaterialTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static ReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; when attachToParent is true it must
    // be non-null, since the root is added to it below.
    View root = inflater.inflate(R.layout.reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout.
      return new ReminderBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
