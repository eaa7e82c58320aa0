package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a detail item with a photo, several text rows and an actions area. Every field is
 * non-null and fixed once constructed.
 */
public final class DetailItemBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final ConstraintLayout content;
  @NonNull public final ImageView icon;
  @NonNull public final LinearLayout header;
  @NonNull public final LinearLayout footer;
  @NonNull public final LinearLayout actions;
  @NonNull public final MaterialTextView subtitle;
  @NonNull public final MaterialTextView caption;
  @NonNull public final LinearLayout badgeRow;
  @NonNull public final SimpleDraweeView photo;
  @NonNull public final LinearLayout footerRow;
  @NonNull public final MaterialTextView priceText;
  @NonNull public final MaterialTextView dateText;

  /**
   * Many neighbouring parameters share a type (LinearLayout, MaterialTextView, RecyclerView). Two
   * swapped arguments still compile and bind the wrong view, so callers must keep this exact
   * order.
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
    this.content = content;
    this.icon = icon;
    this.header = header;
    this.footer = footer;
    this.actions = actions;
    this.subtitle = subtitle;
    this.caption = caption;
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
}
