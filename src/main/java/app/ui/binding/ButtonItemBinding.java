package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ButtonItemBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    /**
     * This is a nested binding, not a view. It is never returned by b(), which returns only the
     * outer LinearLayout.
     */
    @NonNull
    public final CloseUnionBinding itemBinding;

    public ButtonItemBinding(@NonNull LinearLayout root, @NonNull MaterialButton button, @NonNull CloseUnionBinding itemBinding) {
        this.root = root;
        this.button = button;
        this.itemBinding = itemBinding;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
