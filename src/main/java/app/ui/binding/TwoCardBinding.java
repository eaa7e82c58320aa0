package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The root is itself a MaterialCardView, with a second card and a title inside it.
 */
public final class TwoCardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final MaterialTextView title;

    /**
     * rootView and card1 have the same type, and card1 becomes secondCard. Swapping the two
     * compiles silently.
     */
    public TwoCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card1,
                          @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.secondCard = card1;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
