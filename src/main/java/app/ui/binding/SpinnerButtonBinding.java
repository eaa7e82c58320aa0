package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

public final class SpinnerButtonBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CloseUnionBinding itemBinding;
    @NonNull
    public final CustomSpinnerEditText spinner;
    @NonNull
    public final MaterialButton button;

    /**
     * The constructor takes spinner before itemBinding, which is the reverse of the field order.
     * Callers must follow the parameter list, not the declarations.
     */
    public SpinnerButtonBinding(@NonNull LinearLayout root, @NonNull CustomSpinnerEditText spinner, @NonNull CloseUnionBinding itemBinding, @NonNull MaterialButton button) {
        this.root = root;
        this.itemBinding = itemBinding;
        this.spinner = spinner;
        this.button = button;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
