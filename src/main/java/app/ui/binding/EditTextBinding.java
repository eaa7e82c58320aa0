package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a text input with a hint text view. b() returns the LinearLayout root.
 */
public final class EditTextBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final EditText input;
  @NonNull public final MaterialTextView hintText;

  public EditTextBinding(
      @NonNull LinearLayout root,
      @NonNull EditText input,
      @NonNull MaterialCardView card,
      @NonNull MaterialTextView hintText
  ) {
    this.root = root;
    this.input = input;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
