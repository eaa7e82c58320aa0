package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayout root with an icon, a RecyclerView and a nested CloseUnionBinding for the
 * included header.
 */
public final class ImageRecyclerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CloseUnionBinding included;

    /**
     * The constructor takes included before list, unlike the field order. Their types differ, so
     * swapping them is a compile error.
     */
    public ImageRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                @NonNull CloseUnionBinding included, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.icon = icon;
        this.list = list;
        this.included = included;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
