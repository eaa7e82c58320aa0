/*
 * Wraps the item_blog layout in typed fields for one blog row. The inflate overloads build the
 * tree and hand it to bind, which looks up the seven child views in a fixed order and stops at the
 * first one missing. The constructor only stores what it is given, so an instance built by hand
 * skips those checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * One blog article row: banner, category, date, title, description with its read-more mark, and
 * the card that opens it.
 */
public final class ItemBlogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView blogMaterialCardView;

    @NonNull
    public final SimpleDraweeView imageDraweeView;

    @NonNull
    public final MaterialTextView categoryTextView;

    @NonNull
    public final MaterialTextView dateTextView;

    @NonNull
    public final MaterialTextView titleTextView;

    @NonNull
    public final MaterialTextView descriptionTextView;

    @NonNull
    public final MaterialTextView readMoreMaterialTextView;

    public ItemBlogBinding(@NonNull LinearLayout root, @NonNull MaterialCardView blogMaterialCardView, @NonNull SimpleDraweeView imageDraweeView, @NonNull MaterialTextView categoryTextView, @NonNull MaterialTextView dateTextView, @NonNull MaterialTextView titleTextView, @NonNull MaterialTextView descriptionTextView, @NonNull MaterialTextView readMoreMaterialTextView) {
        this.root = root;
        this.blogMaterialCardView = blogMaterialCardView;
        this.imageDraweeView = imageDraweeView;
        this.categoryTextView = categoryTextView;
        this.dateTextView = dateTextView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.readMoreMaterialTextView = readMoreMaterialTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against its LayoutParams;
    // attaching is left to the flag below, which therefore requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this labelled block leaves it
    // naming the view that was not found; for example, a card present but no imageDraweeView
    // leaves id = R.id.imageDraweeView.
    missingId: {
      id = R.id.blogMaterialCardView;
      // The search covers the descendants of rootView, not rootView itself; the type comes from
      // the declared variable, so a view with this id but of another class fails with a
      // ClassCastException rather than giving null.
      MaterialCardView blogMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (blogMaterialCardView == null) {
        break missingId;
      }

      id = R.id.imageDraweeView;
      SimpleDraweeView imageDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (imageDraweeView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      MaterialTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.readMoreMaterialTextView;
      MaterialTextView readMoreMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreMaterialTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a root of another
      // type passes all the lookups and then fails here.
      return new ItemBlogBinding((LinearLayout) rootView, blogMaterialCardView, imageDraweeView, categoryTextView, dateTextView, titleTextView, descriptionTextView, readMoreMaterialTextView);
    }
    // getResourceName gives the full package:type/entry name of the id, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
