package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import j2.a_2;

/**
 * content is a CloseUnionBinding rather than a View. All fields are final and set once in the
 * constructor.
 */
public final class SpinnerSubmitBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    @NonNull
    public final CloseUnionBinding content;

    @NonNull
    public final MaterialButton button;

    public SpinnerSubmitBinding(
            @NonNull LinearLayout root,
            @NonNull CustomSpinnerEditText spinnerInput,
            @NonNull CloseUnionBinding content,
            @NonNull MaterialButton button
    ) {
        this.root = root;
        this.spinnerInput = spinnerInput;
        this.content = content;
        this.button = button;
    }

    /**
     * Returns root, the outer LinearLayout.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
