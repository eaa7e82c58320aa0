package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.navigation.NavigationView;

import j2.a_2;

/**
 * Binding whose root is a DrawerLayout rather than a LinearLayout. headerInclude is a nested
 * binding.
 */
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
     * drawerLayout and contentDrawer are both DrawerLayout, so swapping them compiles unnoticed.
     * The first argument becomes the root.
     */
    public DrawerNavBinding(@NonNull DrawerLayout drawerLayout, @NonNull ImageView menuIcon, @NonNull TransactionDetailBinding headerInclude, @NonNull NavigationView navigationView, @NonNull DrawerLayout contentDrawer, @NonNull CustomSpinnerEditText searchInput) {
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.headerInclude = headerInclude;
        this.navigationView = navigationView;
        this.contentDrawer = contentDrawer;
        this.searchInput = searchInput;
    }

    /**
     * Returns drawerLayout and never contentDrawer.
     */
    @Override
    @NonNull
    public final View b() {
        return this.drawerLayout;
    }
}
