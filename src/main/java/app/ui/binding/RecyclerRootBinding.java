package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * root is set once in the constructor, and b() returns it.
 */
public final class RecyclerRootBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;

    public RecyclerRootBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
