package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import j2.a_2;

public final class FourSlotBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final LinearLayout content;

  /**
   * All four parameters are LinearLayout, so position alone decides which becomes root and which
   * becomes content.
   */
  public FourSlotBinding(
      @NonNull LinearLayout root,
      @NonNull LinearLayout content,
      @NonNull LinearLayout extraLayout,
      @NonNull LinearLayout extraLayout1
  ) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
