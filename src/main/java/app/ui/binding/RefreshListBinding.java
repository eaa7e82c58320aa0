package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.LottieAnimatorSwipeRefreshLayout;

import j2.a_2;

/**
 * Here the swipe-refresh layout is itself the root view that b() returns. No separate LinearLayout
 * is held.
 */
public final class RefreshListBinding implements a_2 {

    @NonNull
    public final LottieAnimatorSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    public RefreshListBinding(@NonNull LottieAnimatorSwipeRefreshLayout refreshLayout, @NonNull RecyclerView listView) {
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View b() {
        return this.refreshLayout;
    }
}
