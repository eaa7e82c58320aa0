/*
 * Binds the scroll_form layout into nine final references: a LinearLayout root, five
 * CustomSpinnerEditText inputs, a MaterialButton, a NestedScrollView and a MaterialTextView. Both
 * inflate overloads hand the root to bind, which finds the eight children in constructor order and
 * builds the holder. The first id with no matching view makes bind throw a NullPointerException
 * with that id's resource name.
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
import androidx.core.widget.NestedScrollView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ScrollFormBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomSpinnerEditText emailInput;

    @NonNull
    public final CustomSpinnerEditText passwordInput;

    @NonNull
    public final CustomSpinnerEditText phoneInput;

    @NonNull
    public final CustomSpinnerEditText confirmInput;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * scrollView is a child found by id, not the root; b() still returns rootLayout, the
     * LinearLayout above it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final CustomSpinnerEditText notesInput;

    /**
     * Five of the parameters are CustomSpinnerEditText. passwordInput and confirmInput, for
     * instance, can trade places in a call without a compile error, silently swapping the fields.
     */
    public ScrollFormBinding(@NonNull LinearLayout rootLayout, @NonNull CustomSpinnerEditText emailInput, @NonNull CustomSpinnerEditText passwordInput, @NonNull CustomSpinnerEditText phoneInput, @NonNull CustomSpinnerEditText confirmInput, @NonNull MaterialButton submitButton, @NonNull NestedScrollView scrollView, @NonNull MaterialTextView messageText, @NonNull CustomSpinnerEditText notesInput) {
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.confirmInput = confirmInput;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.notesInput = notesInput;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the scroll_form root itself. With true it would
    // return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.scroll_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    int id;
    // If confirmInput is missing but email, password and phone exist, the block breaks at the
    // fourth check with id equal to R.id.confirmInput.
    missingId: {
      id = R.id.emailInput;
      CustomSpinnerEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomSpinnerEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      CustomSpinnerEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      CustomSpinnerEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The declared NestedScrollView type drives the cast on this assignment; a plain ScrollView
      // under this id throws ClassCastException.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.notesInput;
      CustomSpinnerEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      // Argument order mirrors both the lookups and the constructor's parameter list.
      return new ScrollFormBinding((LinearLayout) rootView, emailInput, passwordInput, phoneInput, confirmInput, submitButton, scrollView, messageText, notesInput);
    }
    // Reached only after a break, with id left at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
