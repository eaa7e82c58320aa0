/*
 * Holds the switch_row layout's LinearLayout root plus three children that bind() looks up in the
 * order switchButton, switchButtonLabel, switchButtonLayout. The first one not found makes bind()
 * throw NullPointerException with its resource name; getRoot() returns the root as a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of CheckboxWidget: the switch, its label and the row that toggles it.
 */
public final class SwitchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final MaterialTextView switchButtonLabel;

    @NonNull
    public final LinearLayout switchButtonLayout;

    /**
     * root and switchButtonLayout are both LinearLayouts, so argument order decides which is the
     * outer view; bind() passes the cast rootView first.
     */
    public SwitchBinding(@NonNull LinearLayout root, @NonNull SwitchCompat switchButton, @NonNull MaterialTextView switchButtonLabel, @NonNull LinearLayout switchButtonLayout) {
        this.root = root;
        this.switchButton = switchButton;
        this.switchButtonLabel = switchButtonLabel;
        this.switchButtonLayout = switchButtonLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout, not parent.
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchButtonLabel;
      MaterialTextView switchButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonLabel == null) {
        break missingId;
      }

      id = R.id.switchButtonLayout;
      LinearLayout switchButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonLayout == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout.
      return new SwitchBinding((LinearLayout) rootView, switchButton, switchButtonLabel, switchButtonLayout);
    }
    // For example, with the switch and label found but no switchButtonLayout, the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
