/*
 * Holds final references to the eight views of the card_grid layout, root included: two cards, a
 * title, a SimpleDraweeView photo, two labels and an inner LinearLayout. inflate builds the tree
 * from R.layout.card_grid and passes its root to bind, and bind can also be called alone on a tree
 * inflated elsewhere. bind resolves children one at a time, so an instance is only made with every
 * field non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class CardGridBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final MaterialTextView secondLabel;

  /**
   * layout is a LinearLayout inside the root, distinct from rootView; both have the same type, so
   * mixing them up still compiles.
   */
  @NonNull
  public final LinearLayout layout;

  public CardGridBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView firstCard,
      @NonNull MaterialTextView titleView, @NonNull SimpleDraweeView photoView,
      @NonNull MaterialCardView secondCard, @NonNull MaterialTextView firstLabel,
      @NonNull MaterialTextView secondLabel, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.titleView = titleView;
    this.photoView = photoView;
    this.secondCard = secondCard;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // keeping the returned view the new root, which is what bind expects.
    View root = inflater.inflate(R.layout.card_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstCard;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // throws ClassCastException here rather than reaching the missing-view path.
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.photoView;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      MaterialTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      MaterialTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since several share a type, swapping
      // two of them compiles but binds the wrong view.
      return new CardGridBinding((LinearLayout) rootView, firstCard, titleView, photoView, secondCard, firstLabel, secondLabel, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
