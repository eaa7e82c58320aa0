/*
 * Binds the linear_text_item layout: four LinearLayout rows and four text views, under a
 * LinearLayout root. inflate creates the layout and calls bind. bind checks the eight children in
 * a fixed order and builds the holder only when all are found; otherwise it throws a
 * NullPointerException carrying the first absent id's name.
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

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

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
   * Parameters alternate LinearLayout and MaterialTextView; the order in bind's constructor call
   * is what keeps each view in its field.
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

  @NonNull
  public static LinearTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns this layout's root for bind; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.linear_text_item, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view; with label
      // and rightText both absent, the message names label.
      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.value;
      // A value view that is not a MaterialTextView fails this implicit cast with
      // ClassCastException rather than reaching the missing-view message.
      MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.leftRow;
      LinearLayout leftRow = ViewBindings.findChildViewById(rootView, id);
      if (leftRow == null) {
        break missingId;
      }

      id = R.id.leftText;
      MaterialTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightRow;
      LinearLayout rightRow = ViewBindings.findChildViewById(rootView, id);
      if (rightRow == null) {
        break missingId;
      }

      id = R.id.rightText;
      MaterialTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // rootView is cast last, so a root of the wrong class is reported only after all eight
      // children were found.
      return new LinearTextItemBinding((LinearLayout) rootView, panel, label, row, value, leftRow, leftText, rightRow, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
