package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

/**
 * Holds a LinearLayout root and its RecyclerView. Both are final and set once.
 */
public final class LinearRecyclerBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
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
