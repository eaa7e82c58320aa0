package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * A form under a LinearLayout root with five spinner fields, two buttons, two labels and a
 * LinearLayoutCompat row.
 */
public final class SpinnerFormCompatBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonA;

    @NonNull
    public final MaterialButton buttonB;

    @NonNull
    public final CustomSpinnerEditText fieldA;

    @NonNull
    public final CustomSpinnerEditText fieldB;

    @NonNull
    public final CustomSpinnerEditText fieldC;

    @NonNull
    public final CustomSpinnerEditText fieldD;

    @NonNull
    public final CustomSpinnerEditText fieldE;

    @NonNull
    public final MaterialTextView labelA;

    @NonNull
    public final MaterialTextView labelB;

    @NonNull
    public final LinearLayoutCompat compatRow;

    /**
     * Eleven positional arguments. spinner to spinner5 map to fieldA to fieldE, button and button2
     * to buttonA and buttonB, and label and label2 to labelA and labelB. spinner4 and button2 sit
     * among the others, so a shifted argument still compiles and binds the wrong view.
     */
    public SpinnerFormCompatBinding(@NonNull LinearLayout rootView,
                                    @NonNull CustomSpinnerEditText spinner, @NonNull CustomSpinnerEditText spinner2,
                                    @NonNull CustomSpinnerEditText spinner3, @NonNull MaterialButton button,
                                    @NonNull CustomSpinnerEditText spinner4, @NonNull MaterialButton button2,
                                    @NonNull LinearLayoutCompat linearLayoutCompat,
                                    @NonNull MaterialTextView label, @NonNull MaterialTextView label2,
                                    @NonNull CustomSpinnerEditText spinner5) {
        this.rootView = rootView;
        this.buttonA = button;
        this.buttonB = button2;
        this.fieldA = spinner;
        this.fieldB = spinner2;
        this.fieldC = spinner3;
        this.fieldD = spinner4;
        this.fieldE = spinner5;
        this.labelA = label;
        this.labelB = label2;
        this.compatRow = linearLayoutCompat;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
