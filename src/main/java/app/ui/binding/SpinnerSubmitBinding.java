/*
 * Binds the spinner_submit layout: a LinearLayout root with one spinner input, an included section
 * bound as CloseUnionBinding and a button. bind() looks them up in that order, passing the content
 * view to CloseUnionBinding.bind(), and throws NullPointerException naming the first missing id;
 * b() returns the root.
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

import j2.a_2;

public final class SpinnerSubmitBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    /**
     * A nested binding built from the view with id content, not a view; its views are reached
     * through this object.
     */
    @NonNull
    public final CloseUnionBinding content;

    @NonNull
    public final MaterialButton button;

    public SpinnerSubmitBinding(
            @NonNull LinearLayout root,
            @NonNull CustomSpinnerEditText spinnerInput,
            @NonNull CloseUnionBinding content,
            @NonNull MaterialButton button
    ) {
        this.root = root;
        this.spinnerInput = spinnerInput;
        this.content = content;
        this.button = button;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static SpinnerSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so inflate returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.spinner_submit, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerInput;
      CustomSpinnerEditText spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Built before the button lookup, so a failure inside it ends bind() before the button is
      // searched.
      CloseUnionBinding binding_content = CloseUnionBinding.bind(content);

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new SpinnerSubmitBinding((LinearLayout) rootView, spinnerInput, binding_content, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
