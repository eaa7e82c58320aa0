package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A LinearLayout root holding one card and one text view. The card is a child here, not the root,
 * so getRoot returns the LinearLayout.
 */
public final class CardTextBinding5 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView text;

    public CardTextBinding5(@NonNull LinearLayout rootView, @NonNull MaterialCardView card, @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.card = card;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
