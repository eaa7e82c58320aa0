package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import j2.a_2;

/**
 * Keeps the root and one content layout, both LinearLayout. b() always returns the root, never
 * contentLayout.
 */
public final class DualLayoutBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    public DualLayoutBinding(@NonNull LinearLayout rootView,
                              @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
