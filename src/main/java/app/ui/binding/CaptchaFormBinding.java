package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.eubet.common.view.CustomCaptchaView;
import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import j2.a_2;

/**
 * The root here is a NestedScrollView, unlike the LinearLayout roots of most other bindings, so
 * callers must not cast it to LinearLayout.
 */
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
     * Five CustomSpinnerEditText and two MaterialButton parameters share types. A swapped argument
     * compiles but binds the wrong view.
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

    /**
     * Returns the NestedScrollView root.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
