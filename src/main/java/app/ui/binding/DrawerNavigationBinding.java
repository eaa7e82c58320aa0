/*
 * Binds the activity_wallet layout, whose root is a DrawerLayout, to typed references for its
 * containers, a NavigationView, a nested DrawerLayout, a RecyclerView and a nested
 * TransactionDetailBinding made from an included view. inflate creates the tree and passes it to
 * bind. bind resolves the required IDs in a fixed order, wraps the included view, and throws
 * NullPointerException naming the first ID it cannot find. b() returns the outer DrawerLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

public final class DrawerNavigationBinding implements j2.a_2 {

    /**
     * The root of the tree, cast from rootView in bind. It is distinct from innerDrawer, which is
     * a DrawerLayout found among its descendants.
     */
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
     * A binding, not a view: bind passes the view with ID navBinding to
     * TransactionDetailBinding.bind and stores the result.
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
     * Declared last among the fields, but its constructor parameter sits before rowFirst, so match
     * arguments by the parameter list, not by this declaration order.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional and are not checked, and many share a type, such as the
     * LinearLayouts. Swapping two of them in the call at the end of bind compiles but stores the
     * wrong views.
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
        this.recyclerView = recyclerView;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowTitle = rowTitle;
        this.rowLast = rowLast;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the outer drawer, not innerDrawer.
        return drawer;
    }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies the root's LayoutParams.
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks to the exception with that
    // id. Example: header, toggle and body are found but title is missing, so id is R.id.title and
    // nothing after it is searched.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navBinding;
      View navBinding = ViewBindings.findChildViewById(rootView, id);
      if (navBinding == null) {
        break missingId;
      }
      // Reached only if the included view exists. An exception from TransactionDetailBinding.bind
      // propagates directly and is not turned into the missing-ID message.
      TransactionDetailBinding binding_navBinding = TransactionDetailBinding.bind(navBinding);

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      MaterialTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.innerDrawer;
      // innerDrawer is searched among rootView's descendants, and findChildViewById skips the root
      // itself, so the outer drawer can never match this ID.
      DrawerLayout innerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (innerDrawer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rowFirst;
      LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = R.id.rowSecond;
      LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      MaterialTextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.rowLast;
      LinearLayout rowLast = ViewBindings.findChildViewById(rootView, id);
      if (rowLast == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout last, after all lookups succeed; any other root class
      // throws ClassCastException here.
      return new DrawerNavigationBinding((DrawerLayout) rootView, header, toggle, body, title, icon, contentLayout, binding_navBinding, menuLayout, menuTitle, navigationView, innerDrawer, recyclerView, rowFirst, rowSecond, rowTitle, rowLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
