/*
 * Binds the form_fields layout: under a LinearLayout root, three MaterialTextViews, a
 * CustomSpinnerEditText, a MaterialButton and an included header wrapped as a CloseUnionBinding.
 * bind searches for each child in turn and builds the nested binding once the include is found. It
 * then constructs the holder. The first id not found is named in a NullPointerException.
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

import j2.a_2;

public final class FormFieldsBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView hintText;

    @NonNull
    public final CloseUnionBinding headerInclude;

    @NonNull
    public final MaterialTextView errorText;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * labelText, hintText and errorText are three MaterialTextView parameters at positions two,
     * three and five. Only their order ties each one to its field.
     */
    public FormFieldsBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView labelText, @NonNull MaterialTextView hintText, @NonNull CloseUnionBinding headerInclude, @NonNull MaterialTextView errorText, @NonNull CustomSpinnerEditText spinnerInput, @NonNull MaterialButton submitButton) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.hintText = hintText;
        this.headerInclude = headerInclude;
        this.errorText = errorText;
        this.spinnerInput = spinnerInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the form_fields root. Attaching, if wanted, follows
    // on the next line, so that root and not parent reaches bind.
    View root = inflater.inflate(R.layout.form_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hintText;
      MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.headerInclude;
      // The include's view is looked up as a plain View. Its null check only confirms the include
      // is there, and the view is then handed to CloseUnionBinding.bind.
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      CloseUnionBinding binding_headerInclude = CloseUnionBinding.bind(headerInclude);

      // errorText is looked up after the header, so an exception from CloseUnionBinding.bind keeps
      // this lookup and the later ones from running.
      id = R.id.errorText;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.spinnerInput;
      CustomSpinnerEditText spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // binding_headerInclude, not the raw include view, goes into the fourth slot.
      return new FormFieldsBinding((LinearLayout) rootView, labelText, hintText, binding_headerInclude, errorText, spinnerInput, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
