package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
