package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import j2.a_2;

/**
 * Groups the views of a tab-and-pager layout. Every reference is fixed at construction.
 */
public final class TabPagerBinding2 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CloseUnionBinding itemBinding;

  @NonNull
  public final ViewPager2 pager;

  public TabPagerBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatCheckBox checkBox, @NonNull TabLayout tabLayout,
      @NonNull CloseUnionBinding itemBinding, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.checkBox = checkBox;
    this.tabLayout = tabLayout;
    this.itemBinding = itemBinding;
    this.pager = pager;
  }

  /**
   * Always returns the LinearLayout root, never pager or recyclerView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
