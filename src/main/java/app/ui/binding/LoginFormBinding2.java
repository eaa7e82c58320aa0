/*
 * Binds the login_form_b layout under a LinearLayout root. Its views are a LoginButton widget, a
 * MaterialButton, a check box, two text labels, two CustomSpinnerEditText fields and an included
 * view wrapped in a CloseUnionBinding. inflate builds the tree detached, adds it to the parent on
 * request, and hands it to bind. bind resolves the eight views in a fixed order and stops at the
 * first missing one, throwing a NullPointerException with its resource name. Otherwise it passes
 * them to the constructor, which maps the layout-named parameters onto the neutral field names.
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
import androidx.appcompat.widget.AppCompatCheckBox;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;

public final class LoginFormBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView labelA;

    @NonNull
    public final CustomSpinnerEditText spinnerA;

    @NonNull
    public final LoginButton loginButton;

    @NonNull
    public final MaterialTextView labelB;

    @NonNull
    public final CustomSpinnerEditText spinnerB;

    @NonNull
    public final CloseUnionBinding included;

    /**
     * Parameter names follow layout IDs: spinner goes to spinnerA, spinner2 to spinnerB, label to
     * labelA and label2 to labelB. Each pair shares a type, so swapping arguments within a pair
     * compiles and binds the wrong view.
     */
    public LoginFormBinding2(@NonNull LinearLayout rootView, @NonNull LoginButton loginButton,
                             @NonNull MaterialButton button, @NonNull CustomSpinnerEditText spinner,
                             @NonNull CloseUnionBinding included, @NonNull AppCompatCheckBox checkBox,
                             @NonNull MaterialTextView label, @NonNull MaterialTextView label2,
                             @NonNull CustomSpinnerEditText spinner2) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.button = button;
        this.spinnerA = spinner;
        this.included = included;
        this.checkBox = checkBox;
        this.labelA = label;
        this.labelB = label2;
        this.spinnerB = spinner2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation is detached. A true attachToParent requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.login_form_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loginButton is looked up first. If it is missing, no other lookup runs and the message
      // names R.id.loginButton.
      id = R.id.loginButton;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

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

      id = R.id.included;
      // Fetched as a plain View. CloseUnionBinding.bind resolves the included layout's children
      // before the remaining lookups continue.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CloseUnionBinding binding_included = CloseUnionBinding.bind(included);

      id = R.id.checkBox;
      // Assigned to AppCompatCheckBox, so a view of another class under this ID throws
      // ClassCastException rather than being reported as missing.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Example: with label present and label2 absent, the break leaves id at R.id.label2 and
      // spinner2 is never checked.
      id = R.id.label2;
      MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      CustomSpinnerEditText spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root must be a LinearLayout for the cast to
      // succeed.
      return new LoginFormBinding2((LinearLayout) rootView, loginButton, button, spinner, binding_included, checkBox, label, label2, spinner2);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
