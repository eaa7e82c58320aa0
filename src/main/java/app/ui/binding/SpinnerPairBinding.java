/*
 * Binds the spinner_pair layout: a LinearLayout root with two spinner inputs, an included section
 * bound as CloseUnionBinding and a button. bind() finds the children by id in that order, building
 * the nested binding from the content view before looking up the button, and throws
 * NullPointerException naming the first id it cannot find; b() returns the root.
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

public final class SpinnerPairBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomSpinnerEditText spinnerFirst;

    @NonNull
    public final CustomSpinnerEditText spinnerSecond;

    @NonNull
    public final CloseUnionBinding content;

    @NonNull
    public final MaterialButton button;

    /**
     * spinnerFirst and spinnerSecond share a type, so argument order alone decides which field
     * each view lands in.
     */
    public SpinnerPairBinding(
            @NonNull LinearLayout root,
            @NonNull CustomSpinnerEditText spinnerFirst,
            @NonNull CustomSpinnerEditText spinnerSecond,
            @NonNull CloseUnionBinding content,
            @NonNull MaterialButton button
    ) {
        this.root = root;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.content = content;
        this.button = button;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static SpinnerPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout as the returned view; attaching happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerFirst;
      CustomSpinnerEditText spinnerFirst = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFirst == null) {
        break missingId;
      }

      id = R.id.spinnerSecond;
      CustomSpinnerEditText spinnerSecond = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSecond == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // If this nested bind throws, the button is never looked up and the exception comes from
      // this call rather than from the message below.
      CloseUnionBinding binding_content = CloseUnionBinding.bind(content);

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root element is not a LinearLayout.
      return new SpinnerPairBinding((LinearLayout) rootView, spinnerFirst, spinnerSecond, binding_content, button);
    }
    // For example, with both spinners and content present but no button, id is R.id.button here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
