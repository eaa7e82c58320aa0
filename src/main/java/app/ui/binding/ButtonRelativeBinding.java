package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * root is a RelativeLayout here, and the only other field is a MaterialButton.
 */
public final class ButtonRelativeBinding implements j2.a_2 {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MaterialButton button;

    public ButtonRelativeBinding(@NonNull RelativeLayout root, @NonNull MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
