package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Views of a form with a spinner input and a submit button. headerInclude is a nested binding, so
 * its views are reached through it, not through this class.
 */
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
     * labelText, hintText and errorText share a type, so their argument order must match the
     * fields. Otherwise messages appear in the wrong view.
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
}
