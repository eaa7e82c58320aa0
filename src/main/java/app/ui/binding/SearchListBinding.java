package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import j2.a_2;

/**
 * root is a LinearLayout. searchInput and recyclerView are final and fixed at construction.
 */
public final class SearchListBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    public SearchListBinding(
            @NonNull LinearLayout root,
            @NonNull EditText searchInput,
            @NonNull MaterialCardView card,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root, so b() gives the whole layout rather than the list or the input.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
