package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import j2.a_2;

/**
 * Wraps a LinearLayout root that b() returns. No other view, including the tab layout and pager,
 * can be reached through this binding.
 */
public final class TabPagerBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    // Only the root is kept; the tab layout and pager are not stored.
    public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
                            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
