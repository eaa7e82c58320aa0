package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * A form with two buttons, two spinner fields and an included popup header.
 */
public final class ButtonFormBinding implements androidx.viewbinding.ViewBinding {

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
    public final CloseUnionBinding included;

    /**
     * button and button2 map to buttonA and buttonB, and spinner1 becomes fieldA while the later
     * spinner becomes fieldB. Each pair shares a type, so the compiler will not catch a swap.
     */
    public ButtonFormBinding(@NonNull LinearLayout rootView,
                             @NonNull MaterialButton button, @NonNull MaterialButton button2,
                             @NonNull CustomSpinnerEditText spinner1, @NonNull CloseUnionBinding included,
                             @NonNull CustomSpinnerEditText spinner) {
        this.rootView = rootView;
        this.buttonA = button;
        this.buttonB = button2;
        this.fieldA = spinner1;
        this.included = included;
        this.fieldB = spinner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
