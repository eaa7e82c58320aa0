package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for an item with an icon, a text, a Lottie animation view and four card containers.
 */
public final class LottieItemBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final ConstraintLayout content;
  @NonNull public final ImageView icon;
  @NonNull public final MaterialTextView text;
  @NonNull public final LottieAnimationView animation;
  @NonNull public final ConstraintLayout topCard;
  @NonNull public final ConstraintLayout middleCard;
  @NonNull public final ConstraintLayout bottomCard;
  @NonNull public final ConstraintLayout extraCard;

  /**
   * The four card parameters share the ConstraintLayout type with content. Position alone decides
   * which field each one lands in, and the compiler cannot catch a swap.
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
      @NonNull ConstraintLayout extraCard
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
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
