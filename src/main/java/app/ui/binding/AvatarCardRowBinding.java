/*
 * Binds the avatar_card_row layout: inflate creates the view tree and bind collects its named
 * children into one immutable object. bind walks the required IDs in declaration order and throws
 * NullPointerException with the resource name of the first one absent, so a partly matching tree
 * never produces a binding. b() returns the ConstraintLayout root.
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

public final class AvatarCardRowBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final SimpleDraweeView banner;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final MaterialTextView title;

    public AvatarCardRowBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView avatar, @NonNull MaterialCardView card, @NonNull SimpleDraweeView banner, @NonNull LinearLayout row, @NonNull MaterialTextView title) {
        this.root = root;
        this.avatar = avatar;
        this.card = card;
        this.banner = banner;
        this.row = row;
        this.title = title;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static AvatarCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root, so bind sees either a detached root or one just added
    // below. With attachToParent true, a null parent fails at addView before any binding exists.
    View root = inflater.inflate(R.layout.avatar_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCardRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, card, banner, row, title, and only the first null is reported. If row
    // and title are both absent, id is R.id.row at the break, so title's absence is never
    // mentioned.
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

      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException
      // here, after every child was found.
      return new AvatarCardRowBinding((ConstraintLayout) rootView, avatar, card, banner, row, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
