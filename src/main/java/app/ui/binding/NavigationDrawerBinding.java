package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import j2.a_2;

/**
 * Holds the views of one drawer layout as public final references. Each is assigned once in the
 * constructor and never replaced.
 */
public final class NavigationDrawerBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DrawerContentBinding contentBinding;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NavigationHeaderBinding headerBinding;

  @NonNull
  public final IconTextListBinding footerBinding;

  public NavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerContentBinding contentBinding, @NonNull DrawerLayout drawer,
      @NonNull NavigationView navigationView, @NonNull NavigationHeaderBinding headerBinding,
      @NonNull IconTextListBinding footerBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.drawer = drawer;
    this.navigationView = navigationView;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  /**
   * Returns rootView, the RelativeLayout given to the constructor, not drawer.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
