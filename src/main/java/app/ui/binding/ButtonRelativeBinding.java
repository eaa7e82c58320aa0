/*
 * Binds the fragment_launch_game layout, whose RelativeLayout root holds one required
 * MaterialButton. inflate creates the tree and bind finds the button by ID, throwing
 * NullPointerException with its resource name if it is absent.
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

import com.google.android.material.button.MaterialButton;

public final class ButtonRelativeBinding implements j2.a_2 {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MaterialButton button;

    public ButtonRelativeBinding(@NonNull RelativeLayout root, @NonNull MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static ButtonRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When given, parent only supplies LayoutParams here. addView below does the attaching, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_launch_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRelativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id is always R.id.button when the break is taken, so that is the
      // only name the exception can carry.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ButtonRelativeBinding((RelativeLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
