package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * A LinearLayout root holding a ViewPager2 and a DotsIndicator. This class only stores them and
 * does not attach the indicator to the pager.
 */
public final class DotsPagerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DotsIndicator dots;

    @NonNull
    public final ViewPager2 pager;

    public DotsPagerBinding(@NonNull LinearLayout rootView, @NonNull DotsIndicator dots,
                            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.dots = dots;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
