/*
 * Binds the drawer content layout: six LinearLayout sections, an icon, two text views and three
 * RecyclerViews under a LinearLayout root. inflate builds the tree and calls bind. bind resolves
 * the eleven children in field order and wraps them with the root, or throws a
 * NullPointerException naming the first id it cannot find. Nothing here fills the lists or sets
 * texts. Adapters, data and clicks are set up by the code that holds the binding, through the
 * public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class DrawerContentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  /**
   * The single image in the drawer, stored exactly as found under R.id.icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final MaterialTextView caption;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * Three separate lists, each needing its own adapter from the caller; the binding attaches none.
   */
  @NonNull
  public final RecyclerView onGoingEventRecyclerView;

  @NonNull
  public final RecyclerView allGamesRecyclerView;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  /**
   * The public constructor takes the twelve references as given and does not check them. Only the
   * route through bind guarantees they come from the layout.
   */
  public DrawerContentBinding(@NonNull LinearLayout root, @NonNull LinearLayout primaryLayout,
      @NonNull LinearLayout secondaryLayout, @NonNull ImageView icon,
      @NonNull LinearLayout header, @NonNull LinearLayout footer, @NonNull LinearLayout actions,
      @NonNull MaterialTextView caption, @NonNull MaterialTextView subtitle,
      @NonNull RecyclerView onGoingEventRecyclerView, @NonNull RecyclerView allGamesRecyclerView,
      @NonNull RecyclerView drawerRecyclerView) {
    this.root = root;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.icon = icon;
    this.header = header;
    this.footer = footer;
    this.actions = actions;
    this.caption = caption;
    this.subtitle = subtitle;
    this.onGoingEventRecyclerView = onGoingEventRecyclerView;
    this.allGamesRecyclerView = allGamesRecyclerView;
    this.drawerRecyclerView = drawerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // inflated root, not the parent, is returned, which is what bind needs. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentBinding bind(@NonNull View rootView) {
    // Receives each id before its search, so once the labelled block is left it identifies the
    // failed lookup.
    int id;
    missingId: {
      // The eleven lookups run in the constructor's order and stop at the first null. If caption,
      // the seventh, is missing, the six before it are found, id ends as R.id.caption, and
      // subtitle and the three lists are never searched.
      id = R.id.primaryLayout;
      LinearLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.secondaryLayout;
      LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.caption;
      MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.onGoingEventRecyclerView;
      RecyclerView onGoingEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onGoingEventRecyclerView == null) {
        break missingId;
      }

      id = R.id.allGamesRecyclerView;
      RecyclerView allGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allGamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawerRecyclerView;
      RecyclerView drawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new DrawerContentBinding((LinearLayout) rootView, primaryLayout, secondaryLayout, icon, header, footer, actions,
          caption, subtitle, onGoingEventRecyclerView, allGamesRecyclerView, drawerRecyclerView);
    }
    // The numeric id is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
