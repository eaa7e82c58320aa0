package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayout root with a single RecyclerView named recycler. getRoot gives the container, not
 * the list.
 */
public final class RecyclerRootBinding3 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    public RecyclerRootBinding3(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
