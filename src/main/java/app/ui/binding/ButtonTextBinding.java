package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ButtonTextBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialButton button;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView subtitleText;

  /**
   * titleText and subtitleText share a type. Passing them in swapped order compiles and binds each
   * field to the other's view.
   */
  public ButtonTextBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialButton button,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText
  ) {
    this.root = root;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
