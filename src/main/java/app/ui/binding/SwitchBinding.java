package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Exposes root and switchCompat. b() returns root.
 */
public final class SwitchBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwitchCompat switchCompat;

    public SwitchBinding(
            @NonNull LinearLayout root,
            @NonNull SwitchCompat switchCompat,
            @NonNull MaterialTextView titleText,
            @NonNull LinearLayout layout
    ) {
        this.root = root;
        this.switchCompat = switchCompat;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
