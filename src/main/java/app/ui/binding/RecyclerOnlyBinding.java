package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

/**
 * A LinearLayout root wrapping one RecyclerView. b() returns the root, never the list.
 */
public final class RecyclerOnlyBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final RecyclerView list;

  public RecyclerOnlyBinding(@NonNull LinearLayout root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
