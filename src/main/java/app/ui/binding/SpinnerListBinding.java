package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import j2.a_2;

/**
 * Holds a button, a spinner input and a list under one LinearLayout root. All fields are fixed at
 * construction.
 */
public final class SpinnerListBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    @NonNull
    public final RecyclerView recyclerView;

    public SpinnerListBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull CustomSpinnerEditText spinnerInput,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.button = button;
        this.spinnerInput = spinnerInput;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root, not recyclerView.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
