package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for a single-input form with a nested itemBinding. All references are final.
 */
public final class InputFormBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final CustomSpinnerEditText inputField;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final CloseUnionBinding itemBinding;

  /**
   * titleView and subtitleView share a type, so their order must match this constructor.
   * itemBinding is a whole binding, not a view.
   */
  public InputFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleView,
      @NonNull CustomSpinnerEditText inputField, @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView subtitleView, @NonNull CloseUnionBinding itemBinding) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.inputField = inputField;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.itemBinding = itemBinding;
  }

  /**
   * Returns rootView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
