/*
 * Wraps the button_form layout. inflate creates the view tree, bind finds five required children
 * under its root, and the constructor stores them in public final fields along with a nested
 * CloseUnionBinding for the included view. The one-argument inflate delegates to the
 * three-argument form with no parent and no attaching. Both inflate paths finish in bind, so an
 * instance obtained that way carries every view bind resolved.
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

public final class ButtonFormBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonA;

    @NonNull
    public final MaterialButton buttonB;

    @NonNull
    public final CustomSpinnerEditText fieldA;

    @NonNull
    public final CustomSpinnerEditText fieldB;

    @NonNull
    public final CloseUnionBinding included;

    /**
     * Parameter names follow the layout IDs, while the fields use neutral names: button goes to
     * buttonA, button2 to buttonB, spinner1 to fieldA and spinner to fieldB. spinner1 comes before
     * spinner in the argument list. Both spinner parameters share a type, so swapping them
     * compiles and binds the wrong view.
     */
    public ButtonFormBinding(@NonNull LinearLayout rootView,
                             @NonNull MaterialButton button, @NonNull MaterialButton button2,
                             @NonNull CustomSpinnerEditText spinner1, @NonNull CloseUnionBinding included,
                             @NonNull CustomSpinnerEditText spinner) {
        this.rootView = rootView;
        this.buttonA = button;
        this.buttonB = button2;
        this.fieldA = spinner1;
        this.included = included;
        this.fieldB = spinner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated detached and is added afterwards only when attachToParent is
    // true. A true flag with a null parent therefore fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.button_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFormBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress. Breaking out of the labeled block jumps
    // straight to the throw with the failing ID still in id.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      CustomSpinnerEditText spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.included;
      // The included view is fetched as a plain View, and its children are resolved by
      // CloseUnionBinding.bind, not by the lookups in this method.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CloseUnionBinding binding_included = CloseUnionBinding.bind(included);

      id = R.id.spinner;
      CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast assumes button_form's top element is a LinearLayout. Any other type throws
      // ClassCastException after all lookups have succeeded.
      return new ButtonFormBinding((LinearLayout) rootView, button, button2, spinner1, binding_included, spinner);
    }
    // Example: if button and button2 are found but spinner1 is absent, id is R.id.spinner1 here
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
