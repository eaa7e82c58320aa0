/*
 * Binds the spinner_form_b layout: a LinearLayout root with a CustomSpinnerEditText, an included
 * header wrapped as CloseUnionBinding, and a MaterialButton. bind resolves them in the order
 * spinner input, header, button, then builds the holder. A missing id ends in a
 * NullPointerException naming it.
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

import j2.a_2;

public final class SpinnerFormBinding2 implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    @NonNull
    public final CloseUnionBinding headerInclude;

    /**
     * Parameters run spinnerInput, headerInclude, actionButton. This is the lookup order in bind,
     * not the field declaration order; the assignments below map each argument to its field by
     * name.
     */
    public SpinnerFormBinding2(@NonNull LinearLayout rootLayout, @NonNull CustomSpinnerEditText spinnerInput, @NonNull CloseUnionBinding headerInclude, @NonNull MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.spinnerInput = spinnerInput;
        this.headerInclude = headerInclude;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static SpinnerFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is spinner_form_b; attachToRoot false keeps root as its LinearLayout root.
    View root = inflater.inflate(R.layout.spinner_form_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerInput;
      CustomSpinnerEditText spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The nested binding is built before actionButton is looked up. An exception from it skips
      // the actionButton check and the missingId path.
      CloseUnionBinding binding_headerInclude = CloseUnionBinding.bind(headerInclude);

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // binding_headerInclude fills the second argument, the slot typed CloseUnionBinding.
      return new SpinnerFormBinding2((LinearLayout) rootView, spinnerInput, binding_headerInclude, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
