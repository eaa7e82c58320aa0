package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Exposes only its root LinearLayout. b() returns that same view.
 */
public final class TextCardBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    public TextCardBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull MaterialCardView cardView,
            @NonNull LinearLayout layout
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
