package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * A LinearLayout root with one button and a nested CloseUnionBinding. included is declared first
 * but passed last to the constructor.
 */
public final class ButtonIncludedBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CloseUnionBinding included;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    public ButtonIncludedBinding(@NonNull LinearLayout rootView,
                                 @NonNull MaterialButton button, @NonNull CloseUnionBinding included) {
        this.rootView = rootView;
        this.button = button;
        this.included = included;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
