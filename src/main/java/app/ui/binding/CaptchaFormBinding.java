/*
 * Gives typed access to the views of the captcha_form layout: a NestedScrollView root, one captcha
 * view, five spinner inputs and two buttons. inflate() builds the tree and passes its root to
 * bind(), which looks up the children by id and hands them to the constructor; b() returns the
 * root. A missing id makes bind() throw NullPointerException naming that id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.eubet.common.view.CustomCaptchaView;
import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import j2.a_2;

public final class CaptchaFormBinding implements a_2 {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final CustomCaptchaView captchaView;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CustomSpinnerEditText spinnerSecond;

    @NonNull
    public final CustomSpinnerEditText spinnerThird;

    @NonNull
    public final CustomSpinnerEditText spinnerFourth;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final CustomSpinnerEditText spinnerFifth;

    /**
     * Argument order must follow the call in bind(): five parameters share the
     * CustomSpinnerEditText type and two share MaterialButton, so a swap still compiles but binds
     * the wrong views.
     */
    public CaptchaFormBinding(
            @NonNull NestedScrollView root,
            @NonNull CustomCaptchaView captchaView,
            @NonNull CustomSpinnerEditText spinnerInput,
            @NonNull MaterialButton button,
            @NonNull CustomSpinnerEditText spinnerSecond,
            @NonNull CustomSpinnerEditText spinnerThird,
            @NonNull CustomSpinnerEditText spinnerFourth,
            @NonNull MaterialButton confirmButton,
            @NonNull CustomSpinnerEditText spinnerFifth
    ) {
        this.root = root;
        this.captchaView = captchaView;
        this.spinnerInput = spinnerInput;
        this.button = button;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.confirmButton = confirmButton;
        this.spinnerFifth = spinnerFifth;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static CaptchaFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind() casts, and
    // parent only supplies layout params; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.captcha_form, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaFormBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.captchaView;
      CustomCaptchaView captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
        break missingId;
      }

      id = R.id.spinnerInput;
      CustomSpinnerEditText spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinnerSecond;
      CustomSpinnerEditText spinnerSecond = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSecond == null) {
        break missingId;
      }

      id = R.id.spinnerThird;
      CustomSpinnerEditText spinnerThird = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThird == null) {
        break missingId;
      }

      id = R.id.spinnerFourth;
      CustomSpinnerEditText spinnerFourth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFourth == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.spinnerFifth;
      CustomSpinnerEditText spinnerFifth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFifth == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs the layout root to be a
      // NestedScrollView, or ClassCastException is thrown.
      return new CaptchaFormBinding((NestedScrollView) rootView, captchaView, spinnerInput, button, spinnerSecond, spinnerThird, spinnerFourth, confirmButton, spinnerFifth);
    }
    // getResourceName gives the full name, for example one ending in id/spinnerInput when only
    // that view is absent, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
