/*
 * Binds the card_label layout: a MaterialCardView root, an inner card secondCard and the text view
 * textTwo. bind() looks up the two children by id in the order secondCard, textTwo and stops at
 * the first one missing, throwing NullPointerException with that id's resource name; b() returns
 * the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class CardLabelBinding implements a_2 {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final MaterialTextView textTwo;

    /**
     * cardFirst becomes root, which b() returns. secondCard has the same type, so argument order
     * decides which card is the outer one.
     */
    public CardLabelBinding(
            @NonNull MaterialCardView cardFirst,
            @NonNull MaterialCardView secondCard,
            @NonNull MaterialTextView textTwo
    ) {
        this.root = cardFirst;
        this.secondCard = secondCard;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static CardLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while inflate still returns the card itself.
    View root = inflater.inflate(R.layout.card_label, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.textTwo;
      MaterialTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView and becomes root; if the layout's top element is
      // another type this throws ClassCastException.
      return new CardLabelBinding((MaterialCardView) rootView, secondCard, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
