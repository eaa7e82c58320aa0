package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Views of a detail card with a LinearLayout root and a ConstraintLayout content area, plus an
 * image, an input, a card and a button.
 */
public final class DetailCardBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    /**
     * Six of these arguments are MaterialTextView, so position alone decides which of titleText,
     * subtitleText, valueText and firstText to thirdText each one fills. Keep calls in this exact
     * order.
     */
    public DetailCardBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView titleText, @NonNull SimpleDraweeView imageView, @NonNull EditText inputField, @NonNull MaterialTextView subtitleText, @NonNull MaterialCardView cardView, @NonNull ImageView iconImage, @NonNull MaterialTextView valueText, @NonNull MaterialButton actionButton, @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView extraText, @NonNull LinearLayout extraLayout, @NonNull MaterialCardView extraCard, @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Returns rootLayout, not contentLayout or cardView, even though both are containers.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
