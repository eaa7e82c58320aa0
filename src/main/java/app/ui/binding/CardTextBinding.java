package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialTextView text;

    /**
     * Arguments are stored as given. If the views come from a different inflated layout, b()
     * returns a tree unrelated to card and text.
     */
    public CardTextBinding(@NonNull LinearLayout root, @NonNull MaterialCardView card, @NonNull MaterialTextView text) {
        this.root = root;
        this.card = card;
        this.text = text;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
