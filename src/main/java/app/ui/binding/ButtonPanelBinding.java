package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import j2.a_2;

/**
 * Binding for a panel with one action button. rootView and contentLayout are both LinearLayout, so
 * they must not be swapped when constructing.
 */
public final class ButtonPanelBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton actionButton;

  public ButtonPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
  }

  /**
   * Returns rootView, never contentLayout.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
