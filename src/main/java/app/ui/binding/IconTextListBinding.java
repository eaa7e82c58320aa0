/*
 * Binds the icon_text_list layout: a ConstraintLayout root with four rows, four icons and three
 * text views, all found by ID. inflate creates the tree and passes it to bind, which resolves the
 * IDs in one fixed order and throws NullPointerException naming the first one it cannot find. b()
 * returns the root.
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

import com.google.android.material.textview.MaterialTextView;

public final class IconTextListBinding implements j2.a_2 {

    /**
     * Cast from rootView in bind, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Fields are not grouped by ordinal: the order runs rowFirst, iconFirst, iconSecond,
     * rowSecond, textFirst and so on, with textThird last, after rowFourth. bind and the
     * constructor use this same order.
     */
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final MaterialTextView textFirst;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final MaterialTextView textSecond;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final MaterialTextView textThird;

    /**
     * Twelve positional arguments, stored unchecked. Several share a type, so a misplaced
     * LinearLayout, ImageView or MaterialTextView still compiles; keep the call at the end of bind
     * in this parameter order.
     */
    public IconTextListBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout rowFirst, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull LinearLayout rowSecond, @NonNull MaterialTextView textFirst, @NonNull ImageView iconThird, @NonNull LinearLayout rowThird, @NonNull MaterialTextView textSecond, @NonNull ImageView iconFourth, @NonNull LinearLayout rowFourth, @NonNull MaterialTextView textThird) {
        this.root = root;
        this.rowFirst = rowFirst;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.rowSecond = rowSecond;
        this.textFirst = textFirst;
        this.iconThird = iconThird;
        this.rowThird = rowThird;
        this.textSecond = textSecond;
        this.iconFourth = iconFourth;
        this.rowFourth = rowFourth;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static IconTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.icon_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextListBinding bind(@NonNull View rootView) {
    int id;
    // At a null lookup, id still holds that ID. Example: rowFirst, iconFirst and iconSecond are
    // found but rowSecond is absent, so the message names rowSecond, and textFirst onward are
    // never searched.
    missingId: {
      id = R.id.rowFirst;
      LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = R.id.iconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.rowSecond;
      LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = R.id.textFirst;
      MaterialTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.iconThird;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.rowThird;
      LinearLayout rowThird = ViewBindings.findChildViewById(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      id = R.id.textSecond;
      MaterialTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.iconFourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.rowFourth;
      LinearLayout rowFourth = ViewBindings.findChildViewById(rootView, id);
      if (rowFourth == null) {
        break missingId;
      }

      id = R.id.textThird;
      MaterialTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Runs after all eleven children resolve; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IconTextListBinding((ConstraintLayout) rootView, rowFirst, iconFirst, iconSecond, rowSecond, textFirst, iconThird, rowThird, textSecond, iconFourth, rowFourth, textThird);
    }
    // getResourceName gives the full resource name of the failed ID; an ID unknown to these
    // Resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
