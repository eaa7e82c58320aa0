package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class CardLabelBinding implements a_2 {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final MaterialTextView textView;

    /**
     * cardFirst becomes root, which b() returns. cardSecond has the same type, so argument order
     * decides which card is the outer one.
     */
    public CardLabelBinding(
            @NonNull MaterialCardView cardFirst,
            @NonNull MaterialCardView cardSecond,
            @NonNull MaterialTextView textView
    ) {
        this.root = cardFirst;
        this.cardSecond = cardSecond;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
