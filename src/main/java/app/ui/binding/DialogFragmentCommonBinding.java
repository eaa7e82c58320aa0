/*
 * Binds the common dialog layout: a close header, a title, a subtitle and positive and negative
 * buttons under a LinearLayout root. inflate builds the tree and calls bind. bind finds the five
 * children in order and hands the header view to CloseUnionBinding.bind, so the header is held as
 * a nested binding and not as a plain view. An absent id makes bind throw a NullPointerException
 * that names it. Button clicks and dialog texts are wired by whoever holds the binding.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFragmentCommonBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * A nested binding built from the header view found in this layout, so its own views are reached
   * through this field.
   */
  @NonNull
  public final CloseUnionBinding popupHeaderLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView subTitleTextView;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  public DialogFragmentCommonBinding(@NonNull LinearLayout root, @NonNull CloseUnionBinding popupHeaderLayout,
      @NonNull MaterialTextView titleTextView, @NonNull MaterialTextView subTitleTextView,
      @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton) {
    this.root = root;
    this.popupHeaderLayout = popupHeaderLayout;
    this.titleTextView = titleTextView;
    this.subTitleTextView = subTitleTextView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without being attached, so the inflated root is what
    // reaches bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popupHeaderLayout;
      // Looked up as a plain View, because it is handed on to the header's own binder rather than
      // stored directly.
      View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything CloseUnionBinding.bind throws comes out of
      // this call before the title or the buttons are searched.
      CloseUnionBinding binding_popupHeaderLayout = CloseUnionBinding.bind(popupHeaderLayout);

      // From here on the lookups follow field order. If positiveButton is absent, id ends as
      // R.id.positiveButton and negativeButton is never searched.
      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      MaterialTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      return new DialogFragmentCommonBinding((LinearLayout) rootView, binding_popupHeaderLayout, titleTextView, subTitleTextView, positiveButton, negativeButton);
    }
    // Only ids looked up in this method reach this message. A failure inside the nested bind
    // surfaces from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
