package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds the views of a form layout. All fields are final and assigned only in the constructor.
 */
public final class RegisterFormBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final CustomSpinnerEditText spinnerField;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final CustomSpinnerEditText spinnerSecond;

    @NonNull
    public final CustomSpinnerEditText spinnerThird;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final CustomSpinnerEditText spinnerFourth;

    /**
     * content holds a CloseUnionBinding rather than a View, so its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final CloseUnionBinding content;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayout layoutThird;

    /**
     * Parameters are positional and many share a type: five CustomSpinnerEditText, three
     * MaterialButton, four LinearLayout, two MaterialCardView and two MaterialTextView. A swapped
     * argument still compiles but binds the wrong view to a field.
     */
    public RegisterFormBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton confirmButton,
            @NonNull MaterialButton cancelButton,
            @NonNull CustomSpinnerEditText spinnerInput,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialCardView cardView,
            @NonNull CustomSpinnerEditText spinnerField,
            @NonNull MaterialTextView subtitleText,
            @NonNull LinearLayout layoutFirst,
            @NonNull MaterialCardView cardSecond,
            @NonNull CustomSpinnerEditText spinnerSecond,
            @NonNull CustomSpinnerEditText spinnerThird,
            @NonNull LinearLayout layoutSecond,
            @NonNull CustomSpinnerEditText spinnerFourth,
            @NonNull CloseUnionBinding content,
            @NonNull MaterialButton submitButton,
            @NonNull LinearLayout layoutThird
    ) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.spinnerInput = spinnerInput;
        this.titleText = titleText;
        this.cardView = cardView;
        this.spinnerField = spinnerField;
        this.subtitleText = subtitleText;
        this.layoutFirst = layoutFirst;
        this.cardSecond = cardSecond;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.layoutSecond = layoutSecond;
        this.spinnerFourth = spinnerFourth;
        this.content = content;
        this.submitButton = submitButton;
        this.layoutThird = layoutThird;
    }

    /**
     * Returns root, the outer LinearLayout, never layoutFirst, layoutSecond or layoutThird.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
