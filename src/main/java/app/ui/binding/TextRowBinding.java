package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for six text views around a nested CloseUnionBinding section.
 */
public final class TextRowBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView firstText;
  @NonNull public final MaterialTextView secondText;
  @NonNull public final MaterialTextView thirdText;
  @NonNull public final CloseUnionBinding closeSection;
  @NonNull public final MaterialTextView fourthText;
  @NonNull public final MaterialTextView fifthText;
  @NonNull public final MaterialTextView sixthText;

  /**
   * The six MaterialTextView parameters are told apart only by position. closeSection sits between
   * the third and fourth.
   */
  public TextRowBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText,
      @NonNull CloseUnionBinding closeSection,
      @NonNull MaterialTextView fourthText,
      @NonNull MaterialTextView fifthText,
      @NonNull MaterialTextView sixthText
  ) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.closeSection = closeSection;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
