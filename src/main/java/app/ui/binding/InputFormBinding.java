/*
 * Binds the input_form layout: a title and a subtitle, a CustomSpinnerEditText, a button, and a
 * nested binding for the child with ID itemBinding. bind looks up the plain views first and the
 * nested child last, passing that child to CloseUnionBinding.bind before the outer object is
 * built. inflate creates the tree and delegates to bind, so the same checks apply on both paths.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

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

  /**
   * Holds the nested binding made from the itemBinding child; the child view itself is not kept as
   * a separate field.
   */
  @NonNull
  public final CloseUnionBinding itemBinding;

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

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root even when a parent is given, and
    // bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.inputField;
      CustomSpinnerEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      // Looked up as a plain View, because only the nested binding uses its concrete type.
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // Runs only after the outer lookups have passed, so whatever CloseUnionBinding.bind does
      // with its own views happens before the outer instance exists.
      CloseUnionBinding binding_itemBinding = CloseUnionBinding.bind(itemBinding);

      return new InputFormBinding((LinearLayout) rootView, titleView, inputField, actionButton, subtitleView, binding_itemBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
