/*
 * Binds the dialog_fragment_promo_code layout: under a LinearLayout root, a CustomSpinnerEditText
 * from the app's own view package, a nested CloseUnionBinding built from an included view, and a
 * MaterialButton. bind finds them in that order and throws NullPointerException naming the first
 * missing ID.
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

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

public final class SpinnerButtonBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CloseUnionBinding itemBinding;
    @NonNull
    public final CustomSpinnerEditText spinner;
    @NonNull
    public final MaterialButton button;

    /**
     * Parameter order is spinner, itemBinding, button, unlike the field declaration order; bind's
     * constructor call follows the parameters.
     */
    public SpinnerButtonBinding(@NonNull LinearLayout root, @NonNull CustomSpinnerEditText spinner, @NonNull CloseUnionBinding itemBinding, @NonNull MaterialButton button) {
        this.root = root;
        this.itemBinding = itemBinding;
        this.spinner = spinner;
        this.button = button;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static SpinnerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; addView below attaches it only on request, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // spinner is searched first, so if both spinner and button are missing, only spinner is
      // reported.
      id = R.id.spinner;
      CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // Wraps the included view. Exceptions from CloseUnionBinding.bind propagate directly, and
      // button is then never searched.
      CloseUnionBinding binding_itemBinding = CloseUnionBinding.bind(itemBinding);

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new SpinnerButtonBinding((LinearLayout) rootView, spinner, binding_itemBinding, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
