package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Views of a summary card: thumbnail, title, subtitle and icon.
 */
public final class CardSummaryBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    /**
     * thumbnailImage and iconImage share a type, and so do titleText and subtitleText. Passing
     * either pair in the wrong order compiles and swaps what each field shows.
     */
    public CardSummaryBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView thumbnailImage, @NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
