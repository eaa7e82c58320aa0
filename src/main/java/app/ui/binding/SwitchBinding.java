package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Exposes root and switchCompat. b() returns root.
 */
public final class SwitchBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwitchCompat switchCompat;

    public SwitchBinding(
            @NonNull LinearLayout root,
            @NonNull SwitchCompat switchCompat,
            @NonNull MaterialTextView titleText,
            @NonNull LinearLayout layout
    ) {
        this.root = root;
        this.switchCompat = switchCompat;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new SwitchBinding((LinearLayout) rootView, switchCompat, titleText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
