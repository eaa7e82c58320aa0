/*
 * Gives typed, final references to the views of the avatar_card_banner layout, so callers skip
 * repeated lookups. inflate builds the tree from that layout and passes its root to bind. bind
 * finds each required child by ID in a fixed order, then either constructs the binding or throws
 * NullPointerException naming the first ID it could not find. b() hands back the ConstraintLayout
 * root, which is the view to place in a parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are final and set once by the constructor, so a reused or re-inflated view needs a new
 * bind call rather than an update.
 */
public final class AvatarCardBannerBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final SimpleDraweeView banner;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final MaterialTextView label;

    public AvatarCardBannerBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView avatar, @NonNull MaterialCardView card, @NonNull SimpleDraweeView banner, @NonNull ConstraintLayout content, @NonNull LinearLayout layout, @NonNull MaterialTextView label) {
        this.root = root;
        this.avatar = avatar;
        this.card = card;
        this.banner = banner;
        this.content = content;
        this.layout = layout;
        this.label = label;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static AvatarCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so a non-null parent only supplies LayoutParams for
   * the root. Attaching happens below, which means parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static AvatarCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_card_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCardBannerBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break missingId skips the return and lands after this block with id still
    // set to the failed ID. Example: if banner is absent while avatar and card are found, id is
    // R.id.banner and the message names banner.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.banner;
      SimpleDraweeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException
      // here, after every child was found.
      return new AvatarCardBannerBinding((ConstraintLayout) rootView, avatar, card, banner, content, layout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
