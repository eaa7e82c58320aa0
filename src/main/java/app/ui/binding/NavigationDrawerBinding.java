/*
 * Binds the navigation_drawer layout: a RelativeLayout root holding a DrawerLayout, a
 * NavigationView and three children that are each wrapped in their own binding class. bind mixes
 * plain lookups and nested binds, calling DrawerContentBinding.bind, ImageTextCardBinding.bind and
 * IconTextListBinding.bind on the matching child as soon as it is found. The outer binding is
 * built only when all five children resolve, so its nested bindings and views come from one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.evneren.eubet.R;
import com.google.android.material.navigation.NavigationView;

import j2.a_2;

public final class NavigationDrawerBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the child with ID contentBinding; the raw child view is not stored.
   */
  @NonNull
  public final DrawerContentBinding contentBinding;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageTextCardBinding toolbarBinding;

  @NonNull
  public final IconTextListBinding footerBinding;

  public NavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerContentBinding contentBinding, @NonNull DrawerLayout drawer,
      @NonNull NavigationView navigationView, @NonNull ImageTextCardBinding toolbarBinding,
      @NonNull IconTextListBinding footerBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.drawer = drawer;
    this.navigationView = navigationView;
    this.toolbarBinding = toolbarBinding;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Both inflate overloads reach this call. attachToRoot stays false so the inflater returns
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentBinding;
      // contentBinding is the first ID checked, and its nested bind runs before drawer is looked
      // up.
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      DrawerContentBinding binding_contentBinding = DrawerContentBinding.bind(contentBinding);

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ImageTextCardBinding binding_toolbarBinding = ImageTextCardBinding.bind(toolbarBinding);

      id = R.id.footerBinding;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      IconTextListBinding binding_footerBinding = IconTextListBinding.bind(footerBinding);

      // Three of the six arguments are nested bindings, not views, and each was made from a child
      // confirmed present above.
      return new NavigationDrawerBinding((RelativeLayout) rootView, binding_contentBinding, drawer,
          navigationView, binding_toolbarBinding, binding_footerBinding);
    }
    // Whichever ID failed, whether a plain view's or a nested binding's child, its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
