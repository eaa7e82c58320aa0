/*
 * Binds the login_form layout into seventeen final references: a LinearLayout root, ten
 * CustomSpinnerEditText inputs, two MaterialButtons, a LoginButton, a LinearLayoutCompat and two
 * MaterialTextViews. inflate creates the views and passes the root to bind, which looks up the
 * sixteen children in the order the constructor takes them. A child that cannot be found ends bind
 * with a NullPointerException carrying its resource name, and no holder is built.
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
import com.linecorp.linesdk.widget.LoginButton;

import j2.a_2;

public final class LoginFormBinding implements a_2 {
    @NonNull public final LinearLayout rootLayout;

    @NonNull public final CustomSpinnerEditText nameInput;
    @NonNull public final CustomSpinnerEditText surnameInput;
    @NonNull public final CustomSpinnerEditText dobInput;
    @NonNull public final CustomSpinnerEditText phoneInput;
    @NonNull public final CustomSpinnerEditText emailInput;
    /**
     * lineLoginButton is a LoginButton widget, distinct from loginButton, which is a
     * MaterialButton. The two ids differ, and so do the target types of their lookups.
     */
    @NonNull public final LoginButton lineLoginButton;
    @NonNull public final CustomSpinnerEditText addressInput;
    @NonNull public final CustomSpinnerEditText cityInput;
    @NonNull public final CustomSpinnerEditText zipInput;
    @NonNull public final MaterialButton loginButton;
    @NonNull public final CustomSpinnerEditText countryInput;
    @NonNull public final MaterialButton registerButton;
    /**
     * Typed LinearLayoutCompat, not LinearLayout. The lookup throws ClassCastException if the view
     * under formLayout is a plain LinearLayout.
     */
    @NonNull public final LinearLayoutCompat formLayout;
    @NonNull public final MaterialTextView forgotText;
    @NonNull public final MaterialTextView errorText;
    /**
     * codeInput is the last field and the last lookup; its absence is reported only if all fifteen
     * other children exist.
     */
    @NonNull public final CustomSpinnerEditText codeInput;

    /**
     * Ten parameters are CustomSpinnerEditText, two are MaterialButton and two are
     * MaterialTextView, so a transposed pair in any of these groups compiles. Position is the only
     * link between an argument and its field.
     */
    public LoginFormBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull CustomSpinnerEditText nameInput,
        @NonNull CustomSpinnerEditText surnameInput,
        @NonNull CustomSpinnerEditText dobInput,
        @NonNull CustomSpinnerEditText phoneInput,
        @NonNull CustomSpinnerEditText emailInput,
        @NonNull LoginButton lineLoginButton,
        @NonNull CustomSpinnerEditText addressInput,
        @NonNull CustomSpinnerEditText cityInput,
        @NonNull CustomSpinnerEditText zipInput,
        @NonNull MaterialButton loginButton,
        @NonNull CustomSpinnerEditText countryInput,
        @NonNull MaterialButton registerButton,
        @NonNull LinearLayoutCompat formLayout,
        @NonNull MaterialTextView forgotText,
        @NonNull MaterialTextView errorText,
        @NonNull CustomSpinnerEditText codeInput
    ) {
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.dobInput = dobInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.lineLoginButton = lineLoginButton;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.loginButton = loginButton;
        this.countryInput = countryInput;
        this.registerButton = registerButton;
        this.formLayout = formLayout;
        this.forgotText = forgotText;
        this.errorText = errorText;
        this.codeInput = codeInput;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root element are not applied, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the form's LinearLayout for bind. The attach, if asked for,
    // is done separately on the next line.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and the first one to find nothing breaks out with id still
    // naming it. For example, id is R.id.zipInput when name through city exist but zip does not.
    missingId: {
      id = R.id.nameInput;
      CustomSpinnerEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.surnameInput;
      CustomSpinnerEditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.dobInput;
      CustomSpinnerEditText dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      CustomSpinnerEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      CustomSpinnerEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.lineLoginButton;
      // The lookup's target type comes from this declaration, so a view of another class under
      // lineLoginButton throws ClassCastException here rather than giving null.
      LoginButton lineLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (lineLoginButton == null) {
        break missingId;
      }

      id = R.id.addressInput;
      CustomSpinnerEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      CustomSpinnerEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.zipInput;
      CustomSpinnerEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.countryInput;
      CustomSpinnerEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // formLayout is checked after both buttons, so a type mismatch here surfaces only once every
      // earlier view has been found.
      id = R.id.formLayout;
      LinearLayoutCompat formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.forgotText;
      MaterialTextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.errorText;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.codeInput;
      CustomSpinnerEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which is also the constructor's order; inserting a view
      // means changing both in step.
      return new LoginFormBinding((LinearLayout) rootView, nameInput, surnameInput, dobInput, phoneInput, emailInput, lineLoginButton, addressInput, cityInput, zipInput, loginButton, countryInput, registerButton, formLayout, forgotText, errorText, codeInput);
    }
    // Only reached through a break; getResourceName maps the saved int id to the view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
