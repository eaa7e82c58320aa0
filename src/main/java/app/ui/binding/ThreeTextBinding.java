package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ThreeTextBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView firstText;
  @NonNull public final MaterialTextView secondText;
  @NonNull public final MaterialTextView thirdText;

  /**
   * The three MaterialTextView arguments are distinguished only by position, so callers must pass
   * them first, second, third.
   */
  public ThreeTextBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText
  ) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
