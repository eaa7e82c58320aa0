package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

/**
 * A LinearLayout root binding. b() returns the root passed to the constructor.
 */
public final class RecyclerRootBinding2 implements a_2 {

  @NonNull public final LinearLayout root;

  public RecyclerRootBinding2(@NonNull LinearLayout root, @NonNull RecyclerView list) {
    this.root = root;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
