package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.FullLengthRecyclerView;

import j2.a_2;

/**
 * Panel with a nested header binding and a FullLengthRecyclerView list.
 */
public final class RecyclerPanelBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CloseUnionBinding headerInclude;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final FullLengthRecyclerView itemsList;

    /**
     * rootLayout and listLayout are both LinearLayout. The first argument is the root that b()
     * returns.
     */
    public RecyclerPanelBinding(@NonNull LinearLayout rootLayout, @NonNull CloseUnionBinding headerInclude, @NonNull LinearLayout listLayout, @NonNull FullLengthRecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.listLayout = listLayout;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
