/*
 * Binds the home_sections layout, a RelativeLayout root holding seventeen required views: a header
 * row, six further LinearLayout rows, three RecyclerViews, two cards, two SimpleDraweeViews, a
 * ConstraintLayout, a button and a text view. inflate builds the tree detached, attaches it on
 * request and passes it to bind. bind looks the views up one by one in a fixed order and throws a
 * NullPointerException naming the first ID not found. The constructor takes the views in that same
 * lookup order, but the fields are declared in a different order. Adding a view therefore means
 * changing the field list, the constructor signature, its assignments, one lookup step and the
 * final constructor call together.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class HomeSectionsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Typed as RelativeLayout because bind casts the inflated root to that class; getRoot returns
     * this view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialCardView cardBottom;

    @NonNull
    public final MaterialCardView cardTop;

    @NonNull
    public final SimpleDraweeView photoLeft;

    @NonNull
    public final SimpleDraweeView photoRight;

    @NonNull
    public final MaterialTextView textLabel;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final RecyclerView recycler3;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final LinearLayout row4;

    @NonNull
    public final LinearLayout row5;

    @NonNull
    public final LinearLayout row6;

    /**
     * Parameters follow the lookup order in bind, not the field order. The seven LinearLayout
     * parameters share a type, as do the three RecyclerView, the two card and the two photo
     * parameters, so a swap within any group compiles and silently binds the wrong view.
     */
    public HomeSectionsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerRow,
                               @NonNull RecyclerView recycler, @NonNull LinearLayout row,
                               @NonNull LinearLayout row2, @NonNull LinearLayout row3,
                               @NonNull MaterialButton actionButton, @NonNull LinearLayout row4,
                               @NonNull MaterialCardView cardTop, @NonNull MaterialCardView cardBottom,
                               @NonNull ConstraintLayout contentLayout, @NonNull SimpleDraweeView photoLeft,
                               @NonNull SimpleDraweeView photoRight, @NonNull LinearLayout row5,
                               @NonNull RecyclerView recycler2, @NonNull MaterialTextView textLabel,
                               @NonNull LinearLayout row6, @NonNull RecyclerView recycler3) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.headerRow = headerRow;
        this.contentLayout = contentLayout;
        this.cardBottom = cardBottom;
        this.cardTop = cardTop;
        this.photoLeft = photoLeft;
        this.photoRight = photoRight;
        this.textLabel = textLabel;
        this.recycler = recycler;
        this.recycler2 = recycler2;
        this.recycler3 = recycler3;
        this.row = row;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static HomeSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params; the root stays detached until the optional
    // addView below.
    View root = inflater.inflate(R.layout.home_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionsBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the seventeen lookups, so at the throw it holds the first
    // ID whose view could not be found.
    int id;
    missingId: {
      // Lookup order is headerRow, recycler, row to row3, actionButton, row4, the two cards,
      // contentLayout, the two photos, row5, recycler2, textLabel, row6, recycler3. A failure
      // skips every later lookup.
      id = R.id.headerRow;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      // cardTop is checked before cardBottom, so when both are absent only cardTop's ID appears in
      // the message.
      id = R.id.cardTop;
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      MaterialCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      // The result is assigned to ConstraintLayout, so a view of another class with this ID throws
      // ClassCastException instead of being reported as missing.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.photoLeft;
      SimpleDraweeView photoLeft = ViewBindings.findChildViewById(rootView, id);
      if (photoLeft == null) {
        break missingId;
      }

      id = R.id.photoRight;
      SimpleDraweeView photoRight = ViewBindings.findChildViewById(rootView, id);
      if (photoRight == null) {
        break missingId;
      }

      id = R.id.row5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      // Example: if the first thirteen views resolve and recycler2 is absent, the break leaves id
      // at R.id.recycler2. Later views such as textLabel and recycler3 are never looked up.
      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.textLabel;
      MaterialTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.row6;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, matching the lookups. The root
      // must be a RelativeLayout or this cast throws ClassCastException.
      return new HomeSectionsBinding((RelativeLayout) rootView, headerRow, recycler, row, row2, row3, actionButton, row4, cardTop, cardBottom, contentLayout, photoLeft, photoRight, row5, recycler2, textLabel, row6, recycler3);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
