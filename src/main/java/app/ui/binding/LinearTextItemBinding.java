package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for an item with a label and value plus left and right text rows.
 */
public final class LinearTextItemBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final LinearLayout panel;
  @NonNull public final MaterialTextView label;
  @NonNull public final LinearLayout row;
  @NonNull public final MaterialTextView value;
  @NonNull public final LinearLayout leftRow;
  @NonNull public final MaterialTextView leftText;
  @NonNull public final LinearLayout rightRow;
  @NonNull public final MaterialTextView rightText;

  /**
   * The parameters alternate between LinearLayout and MaterialTextView. Swapping two of the same
   * type compiles silently and puts the wrong view in a field.
   */
  public LinearTextItemBinding(
      @NonNull LinearLayout root,
      @NonNull LinearLayout panel,
      @NonNull MaterialTextView label,
      @NonNull LinearLayout row,
      @NonNull MaterialTextView value,
      @NonNull LinearLayout leftRow,
      @NonNull MaterialTextView leftText,
      @NonNull LinearLayout rightRow,
      @NonNull MaterialTextView rightText
  ) {
    this.root = root;
    this.panel = panel;
    this.label = label;
    this.row = row;
    this.value = value;
    this.leftRow = leftRow;
    this.leftText = leftText;
    this.rightRow = rightRow;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
