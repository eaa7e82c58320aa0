package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The root here is a DrawerLayout, not a LinearLayout. A second DrawerLayout, innerDrawer, is also
 * held, and b() must keep returning drawer.
 */
public final class DrawerNavigationBinding implements j2.a_2 {

    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * This is a nested binding object, so its views are reached through it rather than through
     * this class.
     */
    @NonNull
    public final TransactionDetailBinding navBinding;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final MaterialTextView menuTitle;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final DrawerLayout innerDrawer;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final MaterialTextView rowTitle;
    @NonNull
    public final LinearLayout rowLast;

    /**
     * Seventeen parameters with repeated types: seven LinearLayouts, three MaterialTextViews and
     * two DrawerLayouts. If a same-typed pair is swapped, the code compiles without warning.
     */
    public DrawerNavigationBinding(@NonNull DrawerLayout drawer, @NonNull LinearLayout header, @NonNull SwitchCompat toggle, @NonNull LinearLayout body, @NonNull MaterialTextView title, @NonNull ImageView icon, @NonNull LinearLayout contentLayout, @NonNull TransactionDetailBinding navBinding, @NonNull LinearLayout menuLayout, @NonNull MaterialTextView menuTitle, @NonNull NavigationView navigationView, @NonNull DrawerLayout innerDrawer, @NonNull RecyclerView recyclerView, @NonNull LinearLayout rowFirst, @NonNull LinearLayout rowSecond, @NonNull MaterialTextView rowTitle, @NonNull LinearLayout rowLast) {
        this.drawer = drawer;
        this.header = header;
        this.toggle = toggle;
        this.body = body;
        this.title = title;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.navBinding = navBinding;
        this.menuLayout = menuLayout;
        this.menuTitle = menuTitle;
        this.navigationView = navigationView;
        this.innerDrawer = innerDrawer;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowTitle = rowTitle;
        this.rowLast = rowLast;
    }

    /**
     * Returns drawer, the first constructor argument, not innerDrawer.
     */
    @Override
    @NonNull
    public final View b() {
        return drawer;
    }
}
