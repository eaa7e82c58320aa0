package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Views of a card that holds a text input, a title and an icon.
 */
public final class CardInputBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ImageView iconImage;

    /**
     * rootLayout and containerLayout share a type. Only the first argument becomes the root that
     * b() returns, so swapping them changes the root without a compile error.
     */
    public CardInputBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerLayout, @NonNull EditText inputField, @NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.inputField = inputField;
        this.cardView = cardView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
