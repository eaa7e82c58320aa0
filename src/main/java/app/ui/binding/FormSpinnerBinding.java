/*
 * Binds the form_spinner layout under a LinearLayout root. Its views are a CustomSpinnerEditText,
 * an included view wrapped in a CloseUnionBinding, a MaterialButton with ID popupButton and a text
 * label. inflate produces the tree detached, attaches it when asked and calls bind. bind resolves
 * the four views in the order spinner, included, popupButton, label and builds the binding from
 * them. The first missing ID stops the sequence and is named in the exception.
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
import com.google.android.material.textview.MaterialTextView;

public final class FormSpinnerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CloseUnionBinding included;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final CustomSpinnerEditText spinner;

    /**
     * The button parameter is named popupButton after its layout ID but is stored in the field
     * button. The field declaration order (included, rootView, button, label, spinner) differs
     * from this parameter order.
     */
    public FormSpinnerBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText spinner,
                              @NonNull CloseUnionBinding included, @NonNull MaterialButton popupButton,
                              @NonNull MaterialTextView label) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.included = included;
        this.button = popupButton;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static FormSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. Attaching is done afterwards only for a true flag, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.form_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner;
      CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View. CloseUnionBinding.bind resolves the included layout's children
      // before the remaining lookups run.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CloseUnionBinding binding_included = CloseUnionBinding.bind(included);

      // Example: if spinner and included exist but popupButton does not, id is R.id.popupButton at
      // the break. That name is reported whether or not label exists, since label is never looked
      // up.
      id = R.id.popupButton;
      MaterialButton popupButton = ViewBindings.findChildViewById(rootView, id);
      if (popupButton == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of form_spinner.
      return new FormSpinnerBinding((LinearLayout) rootView, spinner, binding_included, popupButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
