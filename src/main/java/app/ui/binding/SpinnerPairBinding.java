package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import j2.a_2;

/**
 * content is a CloseUnionBinding rather than a View. All fields are final.
 */
public final class SpinnerPairBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomSpinnerEditText spinnerFirst;

    @NonNull
    public final CustomSpinnerEditText spinnerSecond;

    @NonNull
    public final CloseUnionBinding content;

    @NonNull
    public final MaterialButton button;

    /**
     * spinnerFirst and spinnerSecond share a type, so only position decides which field gets which
     * view.
     */
    public SpinnerPairBinding(
            @NonNull LinearLayout root,
            @NonNull CustomSpinnerEditText spinnerFirst,
            @NonNull CustomSpinnerEditText spinnerSecond,
            @NonNull CloseUnionBinding content,
            @NonNull MaterialButton button
    ) {
        this.root = root;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.content = content;
        this.button = button;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
