/*
 * Gives typed, final references to the views of the action_bar layout, so callers need no
 * findViewById of their own. Both inflate overloads build the view tree and end in bind, and bind
 * can also be called on a tree that already exists. bind looks each required child up in a fixed
 * order and either returns a filled instance or throws. The child with ID itemBinding is not
 * stored as a raw view; it is handed to CloseUnionBinding.bind, so this binding holds a nested
 * one.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ActionBarBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  /**
   * Nested binding built from the child with ID itemBinding, not that child view itself; reach its
   * views through this object.
   */
  @NonNull
  public final CloseUnionBinding itemBinding;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  public ActionBarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull CloseUnionBinding itemBinding, @NonNull MaterialButton secondButton,
      @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.itemBinding = itemBinding;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Implements b() from a_2 by returning the root of the bound tree.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the new root rather than parent,
    // while parent, if given, still supplies layout params. Attachment, when asked for, is done by
    // hand on the next line, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      CloseUnionBinding binding_itemBinding = CloseUnionBinding.bind(itemBinding);

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.firstText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ActionBarBinding((LinearLayout) rootView, firstButton, binding_itemBinding, secondButton, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
