/*
 * Binds the item_new_wallet_category layout to a LinearLayout root, a MaterialCardView and a
 * MaterialTextView, failing with a NullPointerException if either child ID is absent.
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

import j2.a_2;

public final class CardTextBinding4 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView providerTextView;

  public CardTextBinding4(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView providerTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.providerTextView = providerTextView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root carries no
    // parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates R.layout.item_new_wallet_category, whose name differs from the class name; bind
    // then requires cardView and providerTextView inside it.
    View root = inflater.inflate(R.layout.item_new_wallet_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.providerTextView;
      MaterialTextView providerTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerTextView == null) {
        break missingId;
      }

      return new CardTextBinding4((LinearLayout) rootView, cardView, providerTextView);
    }
    // Reached only through a break. getResourceName turns the int ID into package:id/name form,
    // ending in id/providerTextView when only the card is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
