package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * A form with three spinner fields and one button.
 */
public final class TripleSpinnerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CustomSpinnerEditText fieldA;

    @NonNull
    public final CustomSpinnerEditText fieldB;

    @NonNull
    public final CustomSpinnerEditText fieldC;

    /**
     * spinner, spinner1 and spinner2 fill fieldA, fieldB and fieldC in that order. All three share
     * a type, so reordering the call swaps the fields with no compile error.
     */
    public TripleSpinnerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
                                @NonNull CustomSpinnerEditText spinner,
                                @NonNull CustomSpinnerEditText spinner1, @NonNull CustomSpinnerEditText spinner2) {
        this.rootView = rootView;
        this.button = button;
        this.fieldA = spinner;
        this.fieldB = spinner1;
        this.fieldC = spinner2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
