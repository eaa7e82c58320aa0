package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j2.a_2;

/**
 * A LinearLayout root holding a nested CloseUnionBinding section and one RecyclerView. b() returns
 * the root.
 */
public final class NestedRecyclerBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final CloseUnionBinding closeSection;
  @NonNull public final RecyclerView list;

  public NestedRecyclerBinding(
      @NonNull LinearLayout root,
      @NonNull CloseUnionBinding closeSection,
      @NonNull RecyclerView list
  ) {
    this.root = root;
    this.closeSection = closeSection;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }
}
