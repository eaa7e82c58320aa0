/*
 * Binds the dialog_fragment_privacy_mode_info layout: a LinearLayout root, a MaterialButton and a
 * nested CloseUnionBinding built from an included view. bind finds the button, then the included
 * view, wraps that view with CloseUnionBinding.bind, and throws NullPointerException naming the
 * first missing ID.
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

import com.google.android.material.button.MaterialButton;

public final class ButtonItemBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    /**
     * Not a view but another binding, created in bind from the view with ID itemBinding.
     */
    @NonNull
    public final CloseUnionBinding itemBinding;

    public ButtonItemBinding(@NonNull LinearLayout root, @NonNull MaterialButton button, @NonNull CloseUnionBinding itemBinding) {
        this.root = root;
        this.button = button;
        this.itemBinding = itemBinding;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_privacy_mode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // Runs only once the included view was found. Any failure inside CloseUnionBinding.bind
      // propagates as is, not through the missingId path.
      CloseUnionBinding binding_itemBinding = CloseUnionBinding.bind(itemBinding);

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ButtonItemBinding((LinearLayout) rootView, button, binding_itemBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
