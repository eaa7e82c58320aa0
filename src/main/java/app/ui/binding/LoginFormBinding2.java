package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;

/**
 * A login form with two labelled spinner fields, a checkbox, a MaterialButton, a LoginButton from
 * the LINE SDK and an included popup header.
 */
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
     * spinner and spinner2 go to spinnerA and spinnerB, and label and label2 go to labelA and
     * labelB. Each pair shares a type and is not adjacent in the list, so call sites must follow
     * this order exactly.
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

}
