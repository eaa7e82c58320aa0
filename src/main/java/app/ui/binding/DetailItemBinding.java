/*
 * Binds the detail_item layout, the largest in this set. It holds three RecyclerViews, five
 * LinearLayout rows, four text views, an icon, a SimpleDraweeView photo and a ConstraintLayout
 * content area, all kept as final fields on a LinearLayout root. inflate creates the layout and
 * calls bind, which looks up the fifteen children one by one in the order the constructor takes
 * them. A caller receives either a holder whose fields are all set or an exception naming the
 * first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class DetailItemBinding implements a_2 {

  @NonNull public final LinearLayout root;
  /**
   * list, otherList and anotherList are separate RecyclerViews found by distinct ids; none is
   * given an adapter or layout manager here.
   */
  @NonNull public final RecyclerView list;
  @NonNull public final ConstraintLayout content;
  @NonNull public final ImageView icon;
  @NonNull public final LinearLayout header;
  @NonNull public final LinearLayout footer;
  @NonNull public final RecyclerView otherList;
  @NonNull public final LinearLayout actions;
  @NonNull public final MaterialTextView subtitle;
  @NonNull public final MaterialTextView caption;
  @NonNull public final RecyclerView anotherList;
  @NonNull public final LinearLayout badgeRow;
  @NonNull public final SimpleDraweeView photo;
  @NonNull public final LinearLayout footerRow;
  @NonNull public final MaterialTextView priceText;
  @NonNull public final MaterialTextView dateText;

  /**
   * The argument order must match the call in bind exactly: several neighbouring parameters share
   * a type, so a swap such as header and footer would still compile and bind the wrong view.
   */
  public DetailItemBinding(
      @NonNull LinearLayout root,
      @NonNull RecyclerView list,
      @NonNull ConstraintLayout content,
      @NonNull ImageView icon,
      @NonNull LinearLayout header,
      @NonNull LinearLayout footer,
      @NonNull RecyclerView otherList,
      @NonNull LinearLayout actions,
      @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView caption,
      @NonNull RecyclerView anotherList,
      @NonNull LinearLayout badgeRow,
      @NonNull SimpleDraweeView photo,
      @NonNull LinearLayout footerRow,
      @NonNull MaterialTextView priceText,
      @NonNull MaterialTextView dateText
  ) {
    this.root = root;
    this.list = list;
    this.content = content;
    this.icon = icon;
    this.header = header;
    this.footer = footer;
    this.otherList = otherList;
    this.actions = actions;
    this.subtitle = subtitle;
    this.caption = caption;
    this.anotherList = anotherList;
    this.badgeRow = badgeRow;
    this.photo = photo;
    this.footerRow = footerRow;
    this.priceText = priceText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; with a parent given,
    // its layout params are still generated from the XML.
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both icon and
      // dateText absent, the break comes at icon, third in line.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.otherList;
      RecyclerView otherList = ViewBindings.findChildViewById(rootView, id);
      if (otherList == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.caption;
      MaterialTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.anotherList;
      RecyclerView anotherList = ViewBindings.findChildViewById(rootView, id);
      if (anotherList == null) {
        break missingId;
      }

      id = R.id.badgeRow;
      LinearLayout badgeRow = ViewBindings.findChildViewById(rootView, id);
      if (badgeRow == null) {
        break missingId;
      }

      id = R.id.photo;
      // photo is typed as SimpleDraweeView; a plain ImageView under this id would fail the
      // implicit cast with ClassCastException rather than reach the missing-view message.
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.footerRow;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeed; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new DetailItemBinding((LinearLayout) rootView, list, content, icon, header, footer, otherList, actions, subtitle, caption, anotherList, badgeRow, photo, footerRow, priceText, dateText);
    }
    // Converts the int id into its resource name, so the message reads, for example,
    // ...:id/priceText rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
