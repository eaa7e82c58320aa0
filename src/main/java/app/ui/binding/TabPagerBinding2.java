/*
 * Binds the tab_pager_c layout: a LinearLayout root with a RecyclerView, an AppCompat checkbox, a
 * TabLayout, a ViewPager2 and one nested CloseUnionBinding. inflate builds the tree and delegates
 * to bind, which checks the five children in order and wraps the itemBinding child in its own
 * binding before the pager is looked up. The TabLayout and ViewPager2 are stored unconnected, with
 * no mediator or adapter set here.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import j2.a_2;

public final class TabPagerBinding2 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Built by CloseUnionBinding.bind from the itemBinding child; only the nested binding is kept.
   */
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

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates tab_pager_c, a layout not named after this class.
    View root = inflater.inflate(R.layout.tab_pager_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // Called as soon as the child is found, before pager; if pager is then missing, this nested
      // binding is discarded with the failed attempt.
      CloseUnionBinding binding_itemBinding = CloseUnionBinding.bind(itemBinding);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Arguments follow constructor order, and only rootView is cast, to LinearLayout.
      return new TabPagerBinding2((LinearLayout) rootView, recyclerView, checkBox, tabLayout, binding_itemBinding, pager);
    }
    // Example: if tabLayout is missing, id is R.id.tabLayout and neither itemBinding nor pager is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
