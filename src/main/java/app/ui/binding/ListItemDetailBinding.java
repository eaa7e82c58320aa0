package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds the views of one list-item detail layout, so callers reach each view through a field
 * instead of looking it up again. Every field is final and set once, in the constructor.
 */
public final class ListItemDetailBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    public ListItemDetailBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView valueText, @NonNull MaterialTextView labelText, @NonNull MaterialTextView amountText, @NonNull ImageView arrowImage, @NonNull LinearLayout detailsLayout, @NonNull MaterialTextView statusText, @NonNull ImageView badgeImage, @NonNull LinearLayout footerLayout, @NonNull LinearLayout buttonLayout, @NonNull LinearLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.arrowImage = arrowImage;
        this.detailsLayout = detailsLayout;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns rootLayout, the first argument, and never an inner layout such as contentLayout.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
