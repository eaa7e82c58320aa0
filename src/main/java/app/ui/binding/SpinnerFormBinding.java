/*
 * Binds the spinner_form layout: seven CustomSpinnerEditText inputs, three text views and a submit
 * button, under a LinearLayout root. inflate creates the layout and forwards its root to bind.
 * bind looks up the eleven children in the order the constructor takes them and returns a holder
 * only when all exist; otherwise it throws a NullPointerException naming the first absent id. No
 * listeners or input handling are set here.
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

public final class SpinnerFormBinding implements a_2 {

  @NonNull public final LinearLayout root;
  /**
   * The seven inputs share one type and are told apart only by the ids bind finds them under.
   */
  @NonNull public final CustomSpinnerEditText firstInput;
  @NonNull public final CustomSpinnerEditText secondInput;
  @NonNull public final MaterialTextView label;
  @NonNull public final CustomSpinnerEditText thirdInput;
  @NonNull public final CustomSpinnerEditText fourthInput;
  @NonNull public final CustomSpinnerEditText fifthInput;
  @NonNull public final MaterialTextView caption;
  @NonNull public final CustomSpinnerEditText sixthInput;
  @NonNull public final MaterialButton submitButton;
  @NonNull public final CustomSpinnerEditText seventhInput;
  @NonNull public final MaterialTextView footnote;

  /**
   * Seven CustomSpinnerEditText parameters in this list mean a swap in bind's constructor call
   * compiles and quietly binds the wrong input.
   */
  public SpinnerFormBinding(
      @NonNull LinearLayout root,
      @NonNull CustomSpinnerEditText firstInput,
      @NonNull CustomSpinnerEditText secondInput,
      @NonNull MaterialTextView label,
      @NonNull CustomSpinnerEditText thirdInput,
      @NonNull CustomSpinnerEditText fourthInput,
      @NonNull CustomSpinnerEditText fifthInput,
      @NonNull MaterialTextView caption,
      @NonNull CustomSpinnerEditText sixthInput,
      @NonNull MaterialButton submitButton,
      @NonNull CustomSpinnerEditText seventhInput,
      @NonNull MaterialTextView footnote
  ) {
    this.root = root;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.label = label;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.caption = caption;
    this.sixthInput = sixthInput;
    this.submitButton = submitButton;
    this.seventhInput = seventhInput;
    this.footnote = footnote;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Created detached so the returned view is the form root; when attachToParent is true it is
    // added to parent next, which must not be null.
    View root = inflater.inflate(R.layout.spinner_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The walk stops at the first miss: if thirdInput and footnote are both absent, the message
      // names thirdInput, and footnote is never checked.
      id = R.id.firstInput;
      CustomSpinnerEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomSpinnerEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      CustomSpinnerEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      CustomSpinnerEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.fifthInput;
      CustomSpinnerEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = R.id.caption;
      MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.sixthInput;
      CustomSpinnerEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // submitButton must be a MaterialButton; a view of another class under this id fails the
      // implicit cast with ClassCastException.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.seventhInput;
      // seventhInput is checked after submitButton, so it is looked up only if the button exists.
      CustomSpinnerEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
      if (seventhInput == null) {
        break missingId;
      }

      id = R.id.footnote;
      MaterialTextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the form's top element to
      // be a LinearLayout.
      return new SpinnerFormBinding((LinearLayout) rootView, firstInput, secondInput, label, thirdInput, fourthInput, fifthInput, caption, sixthInput, submitButton, seventhInput, footnote);
    }
    // getResourceName maps id to its package:id/name string, for example one ending in
    // id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
