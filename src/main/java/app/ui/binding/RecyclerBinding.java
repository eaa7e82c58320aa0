package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

/**
 * Exposes only its LinearLayout root, which b() returns.
 */
public final class RecyclerBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    public RecyclerBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
