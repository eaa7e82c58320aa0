/*
 * Holds typed references to the views of the card_summary layout: two ImageViews, a
 * MaterialCardView and two MaterialTextViews under a LinearLayout root. bind finds the five
 * children by id in field order and passes them to the constructor. b() hands back the root. Both
 * inflate overloads reuse bind, so a layout mismatch surfaces as the same NullPointerException
 * whichever entry point is used.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class CardSummaryBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView unreadImageView;

    @NonNull
    public final MaterialCardView messageCardView;

    @NonNull
    public final MaterialTextView messageTextView;

    @NonNull
    public final MaterialTextView messageDateTimeTextView;

    @NonNull
    public final ImageView deleteImageView;

    /**
     * unreadImageView and deleteImageView share a type, and so do messageTextView and messageDateTimeTextView. Passing
     * either pair in the wrong order compiles and swaps what each field shows.
     */
    public CardSummaryBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView unreadImageView, @NonNull MaterialCardView messageCardView, @NonNull MaterialTextView messageTextView, @NonNull MaterialTextView messageDateTimeTextView, @NonNull ImageView deleteImageView) {
        this.rootLayout = rootLayout;
        this.unreadImageView = unreadImageView;
        this.messageCardView = messageCardView;
        this.messageTextView = messageTextView;
        this.messageDateTimeTextView = messageDateTimeTextView;
        this.deleteImageView = deleteImageView;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately so that the inflated root,
    // not parent, is what bind receives.
    View root = inflater.inflate(R.layout.card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: each null check breaks out to the throw after it.
    // The success path returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.unreadImageView;
      ImageView unreadImageView = ViewBindings.findChildViewById(rootView, id);
      if (unreadImageView == null) {
        break missingId;
      }

      id = R.id.messageCardView;
      MaterialCardView messageCardView = ViewBindings.findChildViewById(rootView, id);
      if (messageCardView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      MaterialTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.messageDateTimeTextView;
      MaterialTextView messageDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      // If the root in card_summary is not a LinearLayout, this cast fails with
      // ClassCastException, and it does so only after all five lookups have succeeded.
      return new CardSummaryBinding((LinearLayout) rootView, unreadImageView, messageCardView, messageTextView, messageDateTimeTextView, deleteImageView);
    }
    // With unreadImageView absent, for example, id still holds R.id.unreadImageView when control
    // arrives here, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
