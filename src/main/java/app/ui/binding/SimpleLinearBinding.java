package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import j2.a_2;

/**
 * Root and content are both LinearLayout, so passing them in swapped order still compiles.
 */
public final class SimpleLinearBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final LinearLayout content;

  public SimpleLinearBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
