package app.ui.binding;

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
     * The argument order differs from the field order: spinnerInput and headerInclude come before
     * actionButton. Callers must follow this parameter list, not the field list. b() returns
     * rootLayout.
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
}
