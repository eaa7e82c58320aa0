package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Form with five spinner inputs, a submit button and a message text. The root is rootLayout, not
 * scrollView, even though scrollView is held here.
 */
public final class ScrollFormBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomSpinnerEditText emailInput;

    @NonNull
    public final CustomSpinnerEditText passwordInput;

    @NonNull
    public final CustomSpinnerEditText phoneInput;

    @NonNull
    public final CustomSpinnerEditText confirmInput;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final CustomSpinnerEditText notesInput;

    /**
     * Five of the nine arguments are CustomSpinnerEditText. notesInput comes last, after
     * scrollView and messageText, apart from the other inputs. A misordered call still compiles.
     */
    public ScrollFormBinding(@NonNull LinearLayout rootLayout, @NonNull CustomSpinnerEditText emailInput, @NonNull CustomSpinnerEditText passwordInput, @NonNull CustomSpinnerEditText phoneInput, @NonNull CustomSpinnerEditText confirmInput, @NonNull MaterialButton submitButton, @NonNull NestedScrollView scrollView, @NonNull MaterialTextView messageText, @NonNull CustomSpinnerEditText notesInput) {
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.confirmInput = confirmInput;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.notesInput = notesInput;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
