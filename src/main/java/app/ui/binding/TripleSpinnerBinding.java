/*
 * Binds the triple_spinner layout to one MaterialButton and three CustomSpinnerEditText fields
 * under a LinearLayout root. inflate creates the tree detached, attaches it when asked, and calls
 * bind. bind resolves button, spinner, spinner1 and spinner2 in that order and throws a
 * NullPointerException naming the first missing ID.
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

public final class TripleSpinnerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CustomSpinnerEditText fieldA;

    @NonNull
    public final CustomSpinnerEditText fieldB;

    @NonNull
    public final CustomSpinnerEditText fieldC;

    /**
     * spinner, spinner1 and spinner2 map to fieldA, fieldB and fieldC. All three share a type, so
     * their position alone decides the mapping.
     */
    public TripleSpinnerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
                                @NonNull CustomSpinnerEditText spinner,
                                @NonNull CustomSpinnerEditText spinner1, @NonNull CustomSpinnerEditText spinner2) {
        this.rootView = rootView;
        this.button = button;
        this.fieldA = spinner;
        this.fieldB = spinner1;
        this.fieldC = spinner2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static TripleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripleSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. A true flag with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.triple_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block goes straight to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinner;
      CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Example: if button and spinner exist but spinner1 is missing, id is R.id.spinner1 at the
      // break and spinner2 is never checked.
      id = R.id.spinner1;
      CustomSpinnerEditText spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      CustomSpinnerEditText spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The three spinners are passed in lookup order.
      return new TripleSpinnerBinding((LinearLayout) rootView, button, spinner, spinner1, spinner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
