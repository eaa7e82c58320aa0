package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

/**
 * Same shape as RecyclerOnlyBinding: a LinearLayout root wrapping one RecyclerView list.
 */
public final class RecyclerListBinding2 implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final RecyclerView list;

  public RecyclerListBinding2(@NonNull LinearLayout root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
