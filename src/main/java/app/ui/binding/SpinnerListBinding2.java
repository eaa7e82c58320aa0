package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;

import j2.a_2;

/**
 * Binding with an icon, a list and one input field. The references are set once.
 */
public final class SpinnerListBinding2 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSpinnerEditText spinnerInput;

  public SpinnerListBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull RecyclerView recyclerView, @NonNull CustomSpinnerEditText spinnerInput) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.spinnerInput = spinnerInput;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
