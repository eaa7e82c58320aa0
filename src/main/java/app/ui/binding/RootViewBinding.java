package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import j2.a_2;

/**
 * Holds an inflated root view; b() returns that same reference unchanged.
 */
public final class RootViewBinding implements a_2 {

    @NonNull
    public final View rootView;

    public RootViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
