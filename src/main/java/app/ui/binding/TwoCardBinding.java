/*
 * Binds the two_card layout, whose root must itself be a MaterialCardView, to a second
 * MaterialCardView with ID card1 and a title text view. inflate creates the tree detached,
 * attaches it on request, and calls bind. bind finds card1, then title, and throws a
 * NullPointerException naming the first missing ID.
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

public final class TwoCardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    /**
     * Holds the view with ID card1. It is a different view from rootView even though both are
     * MaterialCardView.
     */
    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final MaterialTextView title;

    public TwoCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card1,
                          @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.secondCard = card1;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static TwoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card1 is checked first, so if it and title are both missing, the message names card1.
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView fails with ClassCastException for any other root
      // type.
      return new TwoCardBinding((MaterialCardView) rootView, card1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
