package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds a list screen's views, including an animation view and a nested itemBinding. All
 * references are final.
 */
public final class LottieListBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CloseUnionBinding itemBinding;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * firstButton and secondButton share a type, as do rootView and footerLayout, so swapped
   * arguments compile unnoticed. itemBinding is a binding object, not a view.
   */
  public LottieListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton secondButton,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView animationView,
      @NonNull CloseUnionBinding itemBinding, @NonNull MaterialTextView emptyText,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.recyclerView = recyclerView;
    this.secondButton = secondButton;
    this.container = container;
    this.animationView = animationView;
    this.itemBinding = itemBinding;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
  }

  /**
   * Returns rootView, not container or footerLayout.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
