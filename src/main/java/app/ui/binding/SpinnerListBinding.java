/*
 * Binds the fragment_promotion layout: a LinearLayout root with a button, a spinner input and a
 * RecyclerView. inflate() builds the tree and bind() finds the three children by id, throwing
 * NullPointerException with the resource name of the first one missing; b() returns the root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import j2.a_2;

public final class SpinnerListBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    @NonNull
    public final RecyclerView recyclerView;

    public SpinnerListBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull CustomSpinnerEditText spinnerInput,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.button = button;
        this.spinnerInput = spinnerInput;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the fragment_promotion layout; attachToRoot false keeps the returned view the layout
    // root for bind().
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the failed one, for example
    // R.id.spinnerInput when the button exists but the input does not.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinnerInput;
      CustomSpinnerEditText spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs a LinearLayout as the layout root, or ClassCastException is thrown.
      return new SpinnerListBinding((LinearLayout) rootView, button, spinnerInput, recyclerView);
    }
    // Reached only by a break from the block above; a layout with all three ids never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
