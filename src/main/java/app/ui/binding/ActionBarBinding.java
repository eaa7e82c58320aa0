package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a bar with two buttons, two texts and a nested itemBinding.
 */
public final class ActionBarBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final CloseUnionBinding itemBinding;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  /**
   * firstButton/secondButton and firstText/secondText are same-typed pairs. Keep the argument
   * order matched, or a swap will compile unnoticed.
   */
  public ActionBarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull CloseUnionBinding itemBinding, @NonNull MaterialButton secondButton,
      @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.itemBinding = itemBinding;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Returns rootView, not anything inside itemBinding.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
