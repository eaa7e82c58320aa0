/*
 * Binds the spinner_form_compat layout under a LinearLayout root. Its views are five
 * CustomSpinnerEditText fields, two buttons, two labels and a LinearLayoutCompat row. inflate
 * builds the tree detached, attaches it when asked, and defers to bind. bind looks up the ten
 * views in a fixed order and throws a NullPointerException naming the first missing ID. The
 * constructor receives the views in lookup order and renames them (for example spinner to fieldA
 * and linearLayoutCompat to compatRow), so field names do not match layout IDs.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SpinnerFormCompatBinding implements androidx.viewbinding.ViewBinding {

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
    public final CustomSpinnerEditText fieldC;

    @NonNull
    public final CustomSpinnerEditText fieldD;

    @NonNull
    public final CustomSpinnerEditText fieldE;

    @NonNull
    public final MaterialTextView labelA;

    @NonNull
    public final MaterialTextView labelB;

    @NonNull
    public final LinearLayoutCompat compatRow;

    /**
     * Parameters map to fields as follows: spinner through spinner5 go to fieldA through fieldE,
     * button and button2 to buttonA and buttonB, and label and label2 to labelA and labelB. Within
     * each group the types match, so a swapped argument compiles and binds the wrong view.
     */
    public SpinnerFormCompatBinding(@NonNull LinearLayout rootView,
                                    @NonNull CustomSpinnerEditText spinner, @NonNull CustomSpinnerEditText spinner2,
                                    @NonNull CustomSpinnerEditText spinner3, @NonNull MaterialButton button,
                                    @NonNull CustomSpinnerEditText spinner4, @NonNull MaterialButton button2,
                                    @NonNull LinearLayoutCompat linearLayoutCompat,
                                    @NonNull MaterialTextView label, @NonNull MaterialTextView label2,
                                    @NonNull CustomSpinnerEditText spinner5) {
        this.rootView = rootView;
        this.buttonA = button;
        this.buttonB = button2;
        this.fieldA = spinner;
        this.fieldB = spinner2;
        this.fieldC = spinner3;
        this.fieldD = spinner4;
        this.fieldE = spinner5;
        this.labelA = label;
        this.labelB = label2;
        this.compatRow = linearLayoutCompat;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static SpinnerFormCompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormCompatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done afterwards if requested and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.spinner_form_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormCompatBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and goes to the throw, with id still
    // holding the ID that failed.
    missingId: {
      // Lookup order is spinner, spinner2, spinner3, button, spinner4, button2,
      // linearLayoutCompat, label, label2, spinner5, which matches the constructor's parameter
      // order.
      id = R.id.spinner;
      CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      CustomSpinnerEditText spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      CustomSpinnerEditText spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      // button sits between spinner3 and spinner4 in the order, so a missing button is reported
      // before spinner4 is ever checked.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinner4;
      CustomSpinnerEditText spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      // Assigned to LinearLayoutCompat, so a view of another class with this ID throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label2;
      MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Example: if the first nine views resolve and spinner5 is missing, id is R.id.spinner5 at
      // the break and that name ends the message.
      id = R.id.spinner5;
      CustomSpinnerEditText spinner5 = ViewBindings.findChildViewById(rootView, id);
      if (spinner5 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SpinnerFormCompatBinding((LinearLayout) rootView, spinner, spinner2, spinner3, button, spinner4, button2, linearLayoutCompat, label, label2, spinner5);
    }
    // Reached only through a break, so id is always an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
