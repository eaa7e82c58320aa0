package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Groups two card/text pairs, a third text and a nested binding. b() returns the LinearLayout
 * root.
 */
public final class DualCardTextBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MaterialTextView secondText;
    /**
     * This field is a nested binding object, not a view, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final CloseUnionBinding itemBinding;
    @NonNull
    public final MaterialTextView thirdText;

    public DualCardTextBinding(@NonNull LinearLayout root, @NonNull MaterialCardView firstCard, @NonNull MaterialTextView firstText, @NonNull MaterialCardView secondCard, @NonNull MaterialTextView secondText, @NonNull CloseUnionBinding itemBinding, @NonNull MaterialTextView thirdText) {
        this.root = root;
        this.firstCard = firstCard;
        this.firstText = firstText;
        this.secondCard = secondCard;
        this.secondText = secondText;
        this.itemBinding = itemBinding;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
