package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import j2.a_2;

/**
 * Binding with no child views. Only the root layout is kept, and b() returns it.
 */
public final class PlaceholderItemBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    public PlaceholderItemBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
