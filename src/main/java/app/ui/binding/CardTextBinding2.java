/*
 * Binds the bank_dropdown_widget layout: a title text and two card views, each with a label, under
 * a LinearLayout root. inflate creates that layout and forwards its root to bind. bind checks the
 * five children in the order the constructor takes them and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class CardTextBinding2 implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialCardView firstCard;
  @NonNull public final MaterialTextView firstLabel;
  @NonNull public final MaterialCardView secondCard;
  @NonNull public final MaterialTextView secondLabel;

  public CardTextBinding2(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialCardView firstCard,
      @NonNull MaterialTextView firstLabel,
      @NonNull MaterialCardView secondCard,
      @NonNull MaterialTextView secondLabel
  ) {
    this.root = root;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.secondCard = secondCard;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout_* attributes have no
    // parent to resolve against and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_dropdown_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstCard;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      MaterialTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      MaterialTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new CardTextBinding2((LinearLayout) rootView, titleText, firstCard, firstLabel, secondCard, secondLabel);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of id, so a
    // missing secondLabel yields a message ending in id/secondLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
