/*
 * Binds the icon_text_grid layout: a LinearLayout root with four groups, each an ImageView, a
 * LinearLayout row and a MaterialTextView. inflate creates the tree and hands it to bind. bind
 * looks up the groups first to fourth, each as icon, row, text, and throws NullPointerException
 * with the resource name of the first ID it cannot find. b() returns the root.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * An immutable holder: all fields are final, so a changed or re-inflated layout needs a new bind
 * call.
 */
public final class IconTextGridBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    /**
     * Fields come in icon, row, text triples per ordinal; the constructor and bind keep the same
     * triple order.
     */
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final MaterialTextView textFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final MaterialTextView textSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final MaterialTextView textThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final MaterialTextView textFourth;

    /**
     * Stores its thirteen arguments unchecked. Three or more of each type appear, so swapping,
     * say, textFirst and textSecond in the call in bind compiles and shows text in the wrong
     * place.
     */
    public IconTextGridBinding(@NonNull LinearLayout root, @NonNull ImageView iconFirst, @NonNull LinearLayout rowFirst, @NonNull MaterialTextView textFirst, @NonNull ImageView iconSecond, @NonNull LinearLayout rowSecond, @NonNull MaterialTextView textSecond, @NonNull ImageView iconThird, @NonNull LinearLayout rowThird, @NonNull MaterialTextView textThird, @NonNull ImageView iconFourth, @NonNull LinearLayout rowFourth, @NonNull MaterialTextView textFourth) {
        this.root = root;
        this.iconFirst = iconFirst;
        this.rowFirst = rowFirst;
        this.textFirst = textFirst;
        this.iconSecond = iconSecond;
        this.rowSecond = rowSecond;
        this.textSecond = textSecond;
        this.iconThird = iconThird;
        this.rowThird = rowThird;
        this.textThird = textThird;
        this.iconFourth = iconFourth;
        this.rowFourth = rowFourth;
        this.textFourth = textFourth;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static IconTextGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; addView below attaches when attachToParent is true, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_text_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go group by group. Example: if rowSecond is missing, iconFirst, rowFirst, textFirst
    // and iconSecond are found, id becomes R.id.rowSecond, and the exception names it; the third
    // and fourth groups are never searched.
    missingId: {
      id = R.id.iconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.rowFirst;
      LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = R.id.textFirst;
      MaterialTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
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

      id = R.id.textSecond;
      MaterialTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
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

      id = R.id.textThird;
      MaterialTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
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

      id = R.id.textFourth;
      MaterialTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all twelve children were found.
      return new IconTextGridBinding((LinearLayout) rootView, iconFirst, rowFirst, textFirst, iconSecond, rowSecond, textSecond, iconThird, rowThird, textThird, iconFourth, rowFourth, textFourth);
    }
    // Reached only by a break. getResourceName resolves the numeric ID to its full resource name,
    // or throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
