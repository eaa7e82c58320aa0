package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A LinearLayout root with a TabLayout and a ViewPager2. This class only stores them and does not
 * connect the tabs to the pages.
 */
public final class TabPagerBinding3 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding3(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
                            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
