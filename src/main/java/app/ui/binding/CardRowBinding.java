package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * A row holding one card with a single title text.
 */
public final class CardRowBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView titleText;

    public CardRowBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    /**
     * Returns the outer LinearLayout rather than cardView.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
