package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

/**
 * The root is itself a RecyclerView, distinct from the recyclerView field. b() returns the outer
 * one.
 */
public final class DualListBinding implements a_2 {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    public DualListBinding(
            @NonNull RecyclerView root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
