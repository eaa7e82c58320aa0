/*
 * Binds the lottie_item layout: a LottieAnimationView, seven ConstraintLayout cards and sections,
 * a text, and icon, fireworks and close images, under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind looks up twelve children in a fixed order and builds
 * the holder only if all are present; otherwise it throws a NullPointerException naming the first
 * missing id. The holder does not start or configure the animation.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class LottieItemBinding implements a_2 {

  @NonNull public final LinearLayout root;
  /**
   * Seven of the fields are ConstraintLayouts, told apart only by the ids bind looks them up
   * under.
   */
  @NonNull public final ConstraintLayout content;
  @NonNull public final ImageView icon;
  @NonNull public final MaterialTextView text;
  /**
   * animation is only looked up; playback and the animation source are left to whoever holds the
   * binding.
   */
  @NonNull public final LottieAnimationView animation;
  @NonNull public final ConstraintLayout topCard;
  @NonNull public final ConstraintLayout middleCard;
  @NonNull public final ConstraintLayout bottomCard;
  @NonNull public final ConstraintLayout extraCard;
  @NonNull public final ConstraintLayout claimNowConstraintLayout;
  @NonNull public final ConstraintLayout tryLayout;
  @NonNull public final ImageView fireworksImageView;
  @NonNull public final ImageView closeImageView;

  /**
   * Seven ConstraintLayout parameters run side by side, so swapping two in bind's constructor call
   * would compile and bind the wrong views.
   */
  public LottieItemBinding(
      @NonNull LinearLayout root,
      @NonNull ConstraintLayout content,
      @NonNull ImageView icon,
      @NonNull MaterialTextView text,
      @NonNull LottieAnimationView animation,
      @NonNull ConstraintLayout topCard,
      @NonNull ConstraintLayout middleCard,
      @NonNull ConstraintLayout bottomCard,
      @NonNull ConstraintLayout extraCard,
      @NonNull ConstraintLayout claimNowConstraintLayout,
      @NonNull ConstraintLayout tryLayout,
      @NonNull ImageView fireworksImageView,
      @NonNull ImageView closeImageView
  ) {
    this.root = root;
    this.content = content;
    this.icon = icon;
    this.text = text;
    this.animation = animation;
    this.topCard = topCard;
    this.middleCard = middleCard;
    this.bottomCard = bottomCard;
    this.extraCard = extraCard;
    this.claimNowConstraintLayout = claimNowConstraintLayout;
    this.tryLayout = tryLayout;
    this.fireworksImageView = fireworksImageView;
    this.closeImageView = closeImageView;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static LottieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Created detached so the returned view is the layout root; when attachToParent is true it is
    // added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.lottie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both text and closeImageView reports text,
      // since the walk breaks there first.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.animation;
      // If the view under this id is not a LottieAnimationView or subclass, the implicit cast
      // throws ClassCastException and no missing-view message is built.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.topCard;
      ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.middleCard;
      ConstraintLayout middleCard = ViewBindings.findChildViewById(rootView, id);
      if (middleCard == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      ConstraintLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.extraCard;
      ConstraintLayout extraCard = ViewBindings.findChildViewById(rootView, id);
      if (extraCard == null) {
        break missingId;
      }

      id = R.id.claimNowConstraintLayout;
      ConstraintLayout claimNowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimNowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tryLayout;
      ConstraintLayout tryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryLayout == null) {
        break missingId;
      }

      id = R.id.fireworksImageView;
      ImageView fireworksImageView = ViewBindings.findChildViewById(rootView, id);
      if (fireworksImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      // closeImageView is the last check, so it is reached only when the other eleven children
      // exist.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; any other class throws
      // ClassCastException.
      return new LottieItemBinding((LinearLayout) rootView, content, icon, text, animation, topCard, middleCard, bottomCard, extraCard, claimNowConstraintLayout, tryLayout, fireworksImageView, closeImageView);
    }
    // getResourceName gives the package:id/name form, for example one ending in
    // id/fireworksImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
