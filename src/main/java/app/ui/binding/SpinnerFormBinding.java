package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a form with seven CustomSpinnerEditText inputs, three text views and a submit
 * button.
 */
public final class SpinnerFormBinding implements a_2 {

  @NonNull public final LinearLayout root;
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
   * Inputs and text views are interleaved. Keep the argument order in step with callers, since
   * swapping two inputs compiles and binds the wrong fields.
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
}
