/*
 * Binds the drawer_nav layout, whose root is a DrawerLayout holding a menu ImageView, an included
 * header, a NavigationView, a second DrawerLayout and a CustomSpinnerEditText. bind locates these
 * five by id, turns the header view into a TransactionDetailBinding, and builds the holder. b()
 * returns the outer DrawerLayout. A missing child stops bind with a NullPointerException naming
 * its id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.navigation.NavigationView;

import j2.a_2;

public final class DrawerNavBinding implements a_2 {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TransactionDetailBinding headerInclude;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final DrawerLayout contentDrawer;

    @NonNull
    public final CustomSpinnerEditText searchInput;

    /**
     * drawerLayout and contentDrawer are both DrawerLayout. Only the first argument becomes what
     * b() returns, so swapping them compiles but changes the root.
     */
    public DrawerNavBinding(@NonNull DrawerLayout drawerLayout, @NonNull ImageView menuIcon, @NonNull TransactionDetailBinding headerInclude, @NonNull NavigationView navigationView, @NonNull DrawerLayout contentDrawer, @NonNull CustomSpinnerEditText searchInput) {
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.headerInclude = headerInclude;
        this.navigationView = navigationView;
        this.contentDrawer = contentDrawer;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public final View b() {
        return this.drawerLayout;
    }

  @NonNull
  public static DrawerNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The header binding is built before navigationView and the remaining views are looked up.
      // An exception thrown inside TransactionDetailBinding.bind ends bind here, and the later
      // views are never checked.
      TransactionDetailBinding binding_headerInclude = TransactionDetailBinding.bind(headerInclude);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.contentDrawer;
      // contentDrawer is a DrawerLayout found below the root and is distinct from rootView, even
      // though both share the class.
      DrawerLayout contentDrawer = ViewBindings.findChildViewById(rootView, id);
      if (contentDrawer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      CustomSpinnerEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root cast is to DrawerLayout, so drawer_nav must have a DrawerLayout at its top or
      // this throws ClassCastException.
      return new DrawerNavBinding((DrawerLayout) rootView, menuIcon, binding_headerInclude, navigationView, contentDrawer, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
