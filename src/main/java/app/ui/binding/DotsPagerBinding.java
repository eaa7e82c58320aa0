/*
 * Binds the dots_pager layout to a DotsIndicator and a ViewPager2 inside a LinearLayout root.
 * inflate creates the view tree detached, optionally adds it to the parent, and defers to bind.
 * bind finds dots before the pager and stops at the first one missing. Nothing here connects the
 * indicator to the pager; the binding only holds the two views.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DotsPagerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DotsIndicator dots;

    @NonNull
    public final ViewPager2 quickActionViewPager;

    /**
     * Stores the three views as passed; no lookup or validation happens here.
     */
    public DotsPagerBinding(@NonNull LinearLayout rootView, @NonNull DotsIndicator dots,
                            @NonNull ViewPager2 quickActionViewPager) {
        this.rootView = rootView;
        this.dots = dots;
        this.quickActionViewPager = quickActionViewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static DotsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the parent only contributes layout params until the optional addView
    // below.
    View root = inflater.inflate(R.layout.dots_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotsPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      // Reached only when dots exists. With both views missing, the exception names dots.
      id = R.id.quickActionViewPager;
      ViewPager2 quickActionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quickActionViewPager == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new DotsPagerBinding((LinearLayout) rootView, dots, quickActionViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
