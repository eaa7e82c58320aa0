/*
 * Binds the card_text layout: a LinearLayout root holding a MaterialCardView and a
 * MaterialTextView, both found by ID. inflate creates the tree and calls bind. bind resolves the
 * card before the text and throws NullPointerException with the first missing ID's resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialCardView categoryCardView;
    @NonNull
    public final MaterialTextView categoryTextView;

    /**
     * Arguments are stored as given. If the views come from a different inflated layout, b()
     * returns a tree unrelated to categoryCardView and categoryTextView.
     */
    public CardTextBinding(@NonNull LinearLayout root, @NonNull MaterialCardView categoryCardView, @NonNull MaterialTextView categoryTextView) {
        this.root = root;
        this.categoryCardView = categoryCardView;
        this.categoryTextView = categoryTextView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; when attachToParent is true, the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    int id;
    // If the card is missing, the text is never searched: id is R.id.categoryCardView at the
    // break, so only the card is named.
    missingId: {
      id = R.id.categoryCardView;
      MaterialCardView categoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCardView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      MaterialTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // The root passed to the constructor is rootView itself, cast to LinearLayout, so when built
      // here all three fields come from one tree.
      return new CardTextBinding((LinearLayout) rootView, categoryCardView, categoryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
