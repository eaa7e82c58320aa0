package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds 22 view references for one screen. Each is set once in the constructor and never
 * reassigned. The ordinal names do not line up across kinds: there is no firstIcon, no thirdCard
 * and no firstLayout.
 */
public final class LargeListBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialTextView secondLabel;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MaterialTextView thirdLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final MaterialTextView fourthLabel;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final MaterialTextView fifthLabel;

  @NonNull
  public final MaterialCardView fifthCard;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final MaterialTextView sixthLabel;

  @NonNull
  public final MaterialCardView sixthCard;

  public LargeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView iconView, @NonNull LinearLayout layout,
      @NonNull MaterialTextView titleView, @NonNull MaterialButton actionButton,
      @NonNull MaterialCardView firstCard, @NonNull MaterialTextView firstLabel,
      @NonNull MaterialCardView secondCard, @NonNull MaterialTextView secondLabel,
      @NonNull ImageView secondIcon, @NonNull LinearLayout secondLayout,
      @NonNull MaterialTextView thirdLabel, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout thirdLayout, @NonNull MaterialTextView fourthLabel,
      @NonNull ImageView fourthIcon, @NonNull LinearLayout fourthLayout,
      @NonNull MaterialTextView fifthLabel, @NonNull MaterialCardView fifthCard,
      @NonNull LinearLayout fifthLayout, @NonNull MaterialTextView sixthLabel,
      @NonNull MaterialCardView sixthCard) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.layout = layout;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.secondCard = secondCard;
    this.secondLabel = secondLabel;
    this.secondIcon = secondIcon;
    this.secondLayout = secondLayout;
    this.thirdLabel = thirdLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLayout = thirdLayout;
    this.fourthLabel = fourthLabel;
    this.fourthIcon = fourthIcon;
    this.fourthLayout = fourthLayout;
    this.fifthLabel = fifthLabel;
    this.fifthCard = fifthCard;
    this.fifthLayout = fifthLayout;
    this.sixthLabel = sixthLabel;
    this.sixthCard = sixthCard;
  }

  /**
   * Returns rootView, the outer LinearLayout, not layout or any of the numbered layouts.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
