package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Checkout form views: eleven spinner inputs, four LinearLayouts, two buttons, a summary card with
 * total and tax texts, two images, a nested header binding and an overlay.
 */
public final class CheckoutFormBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomSpinnerEditText firstInput;

    @NonNull
    public final CustomSpinnerEditText secondInput;

    @NonNull
    public final CustomSpinnerEditText thirdInput;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final CustomSpinnerEditText nameInput;

    @NonNull
    public final CustomSpinnerEditText emailInput;

    @NonNull
    public final CustomSpinnerEditText phoneInput;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final CustomSpinnerEditText cityInput;

    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final MaterialTextView totalText;

    @NonNull
    public final MaterialTextView taxText;

    @NonNull
    public final CustomSpinnerEditText discountInput;

    @NonNull
    public final CustomSpinnerEditText couponInput;

    @NonNull
    public final CustomSpinnerEditText noteInput;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final CustomSpinnerEditText cardNumberInput;

    /**
     * headerInclude is a nested binding. Its views are reached through it, not through this
     * class's fields.
     */
    @NonNull
    public final CloseUnionBinding headerInclude;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView badgeImage;

    /**
     * overlayLayout is held as a child field and is never the root.
     */
    @NonNull
    public final RelativeLayout overlayLayout;

    /**
     * Twenty-four positional arguments with heavy type repetition. Eleven are
     * CustomSpinnerEditText and four are LinearLayout, so a misplaced argument compiles and fills
     * the wrong field. Keep calls in exactly this order.
     */
    public CheckoutFormBinding(@NonNull LinearLayout rootLayout, @NonNull CustomSpinnerEditText firstInput, @NonNull CustomSpinnerEditText secondInput, @NonNull CustomSpinnerEditText thirdInput, @NonNull LinearLayout optionsLayout, @NonNull MaterialButton saveButton, @NonNull MaterialButton cancelButton, @NonNull CustomSpinnerEditText nameInput, @NonNull CustomSpinnerEditText emailInput, @NonNull CustomSpinnerEditText phoneInput, @NonNull LinearLayout addressLayout, @NonNull CustomSpinnerEditText cityInput, @NonNull MaterialCardView summaryCard, @NonNull MaterialTextView totalText, @NonNull MaterialTextView taxText, @NonNull CustomSpinnerEditText discountInput, @NonNull CustomSpinnerEditText couponInput, @NonNull CustomSpinnerEditText noteInput, @NonNull LinearLayout paymentLayout, @NonNull CustomSpinnerEditText cardNumberInput, @NonNull CloseUnionBinding headerInclude, @NonNull ImageView logoImage, @NonNull ImageView badgeImage, @NonNull RelativeLayout overlayLayout) {
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.optionsLayout = optionsLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressLayout = addressLayout;
        this.cityInput = cityInput;
        this.summaryCard = summaryCard;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountInput = discountInput;
        this.couponInput = couponInput;
        this.noteInput = noteInput;
        this.paymentLayout = paymentLayout;
        this.cardNumberInput = cardNumberInput;
        this.headerInclude = headerInclude;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.overlayLayout = overlayLayout;
    }

    /**
     * Returns rootLayout, the first argument, not overlayLayout or summaryCard.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
