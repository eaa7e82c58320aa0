package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import j2.a_2;

public final class CardImageBinding implements a_2 {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * root and cardSecond share the type MaterialCardView. Swapped arguments compile but exchange
     * the two cards.
     */
    public CardImageBinding(
            @NonNull MaterialCardView root,
            @NonNull MaterialCardView cardSecond,
            @NonNull SimpleDraweeView imageView
    ) {
        this.root = root;
        this.cardSecond = cardSecond;
        this.imageView = imageView;
    }

    /**
     * Returns the outer card, root.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
