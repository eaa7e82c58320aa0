package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * References to a form's views, each final and set only in the constructor.
 */
public final class ProfileFormBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomSpinnerEditText nameInput;

  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialTextView labelView;

  @NonNull
  public final CustomSpinnerEditText valueInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  public ProfileFormBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerEditText nameInput, @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText,
      @NonNull LinearLayout layout, @NonNull MaterialTextView labelView,
      @NonNull CustomSpinnerEditText valueInput, @NonNull RecyclerView recyclerView,
      @NonNull ImageView iconView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.layout = layout;
    this.labelView = labelView;
    this.valueInput = valueInput;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.actionButton = actionButton;
  }

  /**
   * Returns the RelativeLayout root, not layout.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
