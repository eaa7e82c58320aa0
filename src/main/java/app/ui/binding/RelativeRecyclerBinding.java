package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

/**
 * The root is a RelativeLayout holding one RecyclerView. b() returns that root.
 */
public final class RelativeRecyclerBinding implements a_2 {

  @NonNull public final RelativeLayout root;
  @NonNull public final RecyclerView list;

  public RelativeRecyclerBinding(@NonNull RelativeLayout root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
