package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RelativeLayout root with one RecyclerView. getRoot returns the RelativeLayout, so adapters and
 * layout managers belong on list.
 */
public final class RelativeRecyclerBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView list;

    public RelativeRecyclerBinding2(@NonNull RelativeLayout rootView,
                                    @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
