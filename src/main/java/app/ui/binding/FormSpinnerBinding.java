package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a form's single spinner field, its label, a button and an included popup header. Every
 * field is assigned once in the constructor and never reassigned.
 */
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
     * Arguments are positional and do not follow field order. The popupButton argument is stored
     * in button.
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

}
