/*
 * Binds an already inflated view tree, whose root must be a LinearLayout, to fifty-five named
 * descendants: text views, layouts, one image view and one button. bind searches for each id in a
 * fixed alphabetical order, stops at the first one that is absent, and throws a
 * NullPointerException naming that id's resource. Only when every lookup succeeds does it pass all
 * the views, in constructor order, to build the binding. Nothing here inflates a layout, so
 * callers inflate it first and pass its root to bind. Afterwards every field is final and
 * non-null, and b returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds references into one view tree, so as long as an instance is reachable, every bound view
 * and the tree under rootView stay in memory with it.
 */
public final class TransactionDetailBinding implements a_2 {

    /**
     * This is the same view object passed to bind, cast to LinearLayout. b returns it, and every
     * other field is a descendant found under it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.amountLabel. It is the first id bind checks, so a root with no children is
     * reported under this name.
     */
    @NonNull
    public final MaterialTextView amountLabel;

    /**
     * Like every field below, it is named after the R.id it is looked up under in bind, and it is
     * never null once bind has returned.
     */
    @NonNull
    public final LinearLayout amountLayout;

    /**
     * This is a separate view from amountLabel, and both are required. A layout that lacks either
     * one makes bind throw.
     */
    @NonNull
    public final MaterialTextView amountTextView;

    @NonNull
    public final LinearLayout betLayout;

    @NonNull
    public final MaterialTextView betTextView;

    /**
     * One of only two fields that is neither a LinearLayout nor a MaterialTextView; liveChatButton
     * is the other.
     */
    @NonNull
    public final ImageView closeImageView;

    /**
     * Conversion amount and conversion rate each have a layout and a text view, and bind requires
     * all four as separate ids.
     */
    @NonNull
    public final LinearLayout conversionAmountLayout;

    @NonNull
    public final MaterialTextView conversionAmountTextView;

    @NonNull
    public final LinearLayout conversionRateLayout;

    @NonNull
    public final MaterialTextView conversionRateTextView;

    @NonNull
    public final LinearLayout currencyLayout;

    @NonNull
    public final MaterialTextView currencyTextView;

    /**
     * Has no same-named layout field. The nearby layout is transactionDateLayout, which has no
     * same-named text view, so these two are not paired by name.
     */
    @NonNull
    public final MaterialTextView dateTextView;

    @NonNull
    public final LinearLayout dayLayout;

    @NonNull
    public final MaterialTextView dayTextView;

    /**
     * One layout name sits beside two text views, fromWalletTextView and toWalletTextView. The
     * second is declared much later because fields, constructor parameters and lookups all follow
     * alphabetical order.
     */
    @NonNull
    public final LinearLayout fromToWalletLayout;

    @NonNull
    public final MaterialTextView fromWalletTextView;

    @NonNull
    public final LinearLayout gameLayout;

    @NonNull
    public final MaterialTextView gameTextView;

    @NonNull
    public final LinearLayout giftTypeLayout;

    @NonNull
    public final MaterialTextView giftTypeTextView;

    /**
     * Like dateTextView and the two wallet text views, it has no layout field of the same name.
     */
    @NonNull
    public final MaterialTextView historyTypeTextView;

    @NonNull
    public final LinearLayout idLayout;

    @NonNull
    public final MaterialTextView idTextView;

    /**
     * The only MaterialButton field and the only field of a button type.
     */
    @NonNull
    public final MaterialButton liveChatButton;

    @NonNull
    public final LinearLayout methodLayout;

    @NonNull
    public final MaterialTextView methodTextView;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final MaterialTextView nameTextView;

    @NonNull
    public final LinearLayout promotionLayout;

    @NonNull
    public final MaterialTextView promotionTextView;

    @NonNull
    public final LinearLayout rankLayout;

    @NonNull
    public final MaterialTextView rankTextView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final MaterialTextView statusTextView;

    @NonNull
    public final LinearLayout targetAchievedLayout;

    @NonNull
    public final MaterialTextView targetAchievedTextView;

    /**
     * Sorted after targetAchievedTextView instead of next to fromWalletTextView, to keep the
     * alphabetical order shared by the field list, the constructor and bind.
     */
    @NonNull
    public final MaterialTextView toWalletTextView;

    @NonNull
    public final LinearLayout totalBetLayout;

    @NonNull
    public final MaterialTextView totalBetTextView;

    @NonNull
    public final LinearLayout totalPayoutLayout;

    @NonNull
    public final MaterialTextView totalPayoutTextView;

    /**
     * The four total pairs (bet, payout, record, win/loss) are separate required ids, checked in
     * that order in bind.
     */
    @NonNull
    public final LinearLayout totalRecordLayout;

    @NonNull
    public final MaterialTextView totalRecordTextView;

    @NonNull
    public final LinearLayout totalWinLossLayout;

    @NonNull
    public final MaterialTextView totalWinLossTextView;

    /**
     * Bound without any matching text view, but bind still requires it, so a layout without this
     * id cannot be bound.
     */
    @NonNull
    public final LinearLayout transactionDateLayout;

    @NonNull
    public final LinearLayout transactionIdLayout;

    @NonNull
    public final MaterialTextView transactionIdTextView;

    /**
     * Distinct from transactionIdLayout and transactionDateLayout. All three transaction layouts
     * are looked up under their own ids.
     */
    @NonNull
    public final LinearLayout transactionLayout;

    @NonNull
    public final MaterialTextView transactionTextView;

    @NonNull
    public final LinearLayout turnoverLayout;

    @NonNull
    public final MaterialTextView turnoverTextView;

    @NonNull
    public final LinearLayout walletLayout;

    /**
     * The last field and the last lookup. If only this id is absent, bind throws after all
     * fifty-four other searches have succeeded.
     */
    @NonNull
    public final MaterialTextView walletTextView;

    public TransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView amountLabel,
                                     @NonNull LinearLayout amountLayout, @NonNull MaterialTextView amountTextView,
                                     @NonNull LinearLayout betLayout, @NonNull MaterialTextView betTextView,
                                     @NonNull ImageView closeImageView,
                                     @NonNull LinearLayout conversionAmountLayout,
                                     @NonNull MaterialTextView conversionAmountTextView,
                                     @NonNull LinearLayout conversionRateLayout,
                                     @NonNull MaterialTextView conversionRateTextView,
                                     @NonNull LinearLayout currencyLayout,
                                     @NonNull MaterialTextView currencyTextView,
                                     @NonNull MaterialTextView dateTextView,
                                     @NonNull LinearLayout dayLayout,
                                     @NonNull MaterialTextView dayTextView,
                                     @NonNull LinearLayout fromToWalletLayout,
                                     @NonNull MaterialTextView fromWalletTextView,
                                     @NonNull LinearLayout gameLayout,
                                     @NonNull MaterialTextView gameTextView,
                                     @NonNull LinearLayout giftTypeLayout,
                                     @NonNull MaterialTextView giftTypeTextView,
                                     @NonNull MaterialTextView historyTypeTextView,
                                     @NonNull LinearLayout idLayout,
                                     @NonNull MaterialTextView idTextView,
                                     @NonNull MaterialButton liveChatButton,
                                     @NonNull LinearLayout methodLayout,
                                     @NonNull MaterialTextView methodTextView,
                                     @NonNull LinearLayout nameLayout,
                                     @NonNull MaterialTextView nameTextView,
                                     @NonNull LinearLayout promotionLayout,
                                     @NonNull MaterialTextView promotionTextView,
                                     @NonNull LinearLayout rankLayout,
                                     @NonNull MaterialTextView rankTextView,
                                     @NonNull LinearLayout statusLayout,
                                     @NonNull MaterialTextView statusTextView,
                                     @NonNull LinearLayout targetAchievedLayout,
                                     @NonNull MaterialTextView targetAchievedTextView,
                                     @NonNull MaterialTextView toWalletTextView,
                                     @NonNull LinearLayout totalBetLayout,
                                     @NonNull MaterialTextView totalBetTextView,
                                     @NonNull LinearLayout totalPayoutLayout,
                                     @NonNull MaterialTextView totalPayoutTextView,
                                     @NonNull LinearLayout totalRecordLayout,
                                     @NonNull MaterialTextView totalRecordTextView,
                                     @NonNull LinearLayout totalWinLossLayout,
                                     @NonNull MaterialTextView totalWinLossTextView,
                                     @NonNull LinearLayout transactionDateLayout,
                                     @NonNull LinearLayout transactionIdLayout,
                                     @NonNull MaterialTextView transactionIdTextView,
                                     @NonNull LinearLayout transactionLayout,
                                     @NonNull MaterialTextView transactionTextView,
                                     @NonNull LinearLayout turnoverLayout,
                                     @NonNull MaterialTextView turnoverTextView,
                                     @NonNull LinearLayout walletLayout,
                                     @NonNull MaterialTextView walletTextView
    ) {
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.amountLayout = amountLayout;
        this.amountTextView = amountTextView;
        this.betLayout = betLayout;
        this.betTextView = betTextView;
        this.closeImageView = closeImageView;
        this.conversionAmountLayout = conversionAmountLayout;
        this.conversionAmountTextView = conversionAmountTextView;
        this.conversionRateLayout = conversionRateLayout;
        this.conversionRateTextView = conversionRateTextView;
        this.currencyLayout = currencyLayout;
        this.currencyTextView = currencyTextView;
        this.dateTextView = dateTextView;
        this.dayLayout = dayLayout;
        this.dayTextView = dayTextView;
        this.fromToWalletLayout = fromToWalletLayout;
        this.fromWalletTextView = fromWalletTextView;
        this.gameLayout = gameLayout;
        this.gameTextView = gameTextView;
        this.giftTypeLayout = giftTypeLayout;
        this.giftTypeTextView = giftTypeTextView;
        this.historyTypeTextView = historyTypeTextView;
        this.idLayout = idLayout;
        this.idTextView = idTextView;
        this.liveChatButton = liveChatButton;
        this.methodLayout = methodLayout;
        this.methodTextView = methodTextView;
        this.nameLayout = nameLayout;
        this.nameTextView = nameTextView;
        this.promotionLayout = promotionLayout;
        this.promotionTextView = promotionTextView;
        this.rankLayout = rankLayout;
        this.rankTextView = rankTextView;
        this.statusLayout = statusLayout;
        this.statusTextView = statusTextView;
        this.targetAchievedLayout = targetAchievedLayout;
        this.targetAchievedTextView = targetAchievedTextView;
        this.toWalletTextView = toWalletTextView;
        this.totalBetLayout = totalBetLayout;
        this.totalBetTextView = totalBetTextView;
        this.totalPayoutLayout = totalPayoutLayout;
        this.totalPayoutTextView = totalPayoutTextView;
        this.totalRecordLayout = totalRecordLayout;
        this.totalRecordTextView = totalRecordTextView;
        this.totalWinLossLayout = totalWinLossLayout;
        this.totalWinLossTextView = totalWinLossTextView;
        this.transactionDateLayout = transactionDateLayout;
        this.transactionIdLayout = transactionIdLayout;
        this.transactionIdTextView = transactionIdTextView;
        this.transactionLayout = transactionLayout;
        this.transactionTextView = transactionTextView;
        this.turnoverLayout = turnoverLayout;
        this.turnoverTextView = turnoverTextView;
        this.walletLayout = walletLayout;
        this.walletTextView = walletTextView;
    }

    /**
     * Returns rootView unchanged; no child lookup happens here.
     */
    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    /**
     * Takes the inflated root, searches its descendants for each required id, and builds the
     * binding only if every search succeeds. The root must also be a LinearLayout; that cast
     * happens last, so a root of another type fails with ClassCastException only after all the
     * lookups.
     */
    @NonNull
    public static TransactionDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Any missing child breaks out with its id to report it below.
        getResources:
        {
            // This order decides which id is reported when several are absent. For example, if
            // both betLayout and walletTextView are missing, the search stops at betLayout, the
            // fourth lookup, and walletTextView is never tried.
            id = R.id.amountLabel;
            // findChildViewById returns null for a missing id, and the cast lets null through to
            // the check below. A view found under this id but of another type throws
            // ClassCastException here instead of taking the break.
            MaterialTextView amountLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break getResources;
            }

            id = R.id.amountLayout;
            LinearLayout amountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break getResources;
            }

            id = R.id.amountTextView;
            MaterialTextView amountTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break getResources;
            }

            id = R.id.betLayout;
            LinearLayout betLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (betLayout == null) {
                break getResources;
            }

            id = R.id.betTextView;
            MaterialTextView betTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (betTextView == null) {
                break getResources;
            }

            id = R.id.closeImageView;
            // The cast here is to ImageView, so any ImageView subclass under this id is accepted.
            ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break getResources;
            }

            id = R.id.conversionAmountLayout;
            LinearLayout conversionAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversionAmountLayout == null) {
                break getResources;
            }

            id = R.id.conversionAmountTextView;
            MaterialTextView conversionAmountTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (conversionAmountTextView == null) {
                break getResources;
            }

            id = R.id.conversionRateLayout;
            LinearLayout conversionRateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversionRateLayout == null) {
                break getResources;
            }

            id = R.id.conversionRateTextView;
            MaterialTextView conversionRateTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (conversionRateTextView == null) {
                break getResources;
            }

            id = R.id.currencyLayout;
            LinearLayout currencyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (currencyLayout == null) {
                break getResources;
            }

            id = R.id.currencyTextView;
            MaterialTextView currencyTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (currencyTextView == null) {
                break getResources;
            }

            id = R.id.dateTextView;
            MaterialTextView dateTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break getResources;
            }

            id = R.id.dayLayout;
            LinearLayout dayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dayLayout == null) {
                break getResources;
            }

            id = R.id.dayTextView;
            MaterialTextView dayTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTextView == null) {
                break getResources;
            }

            id = R.id.fromToWalletLayout;
            LinearLayout fromToWalletLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fromToWalletLayout == null) {
                break getResources;
            }

            id = R.id.fromWalletTextView;
            MaterialTextView fromWalletTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (fromWalletTextView == null) {
                break getResources;
            }

            id = R.id.gameLayout;
            LinearLayout gameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break getResources;
            }

            id = R.id.gameTextView;
            MaterialTextView gameTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (gameTextView == null) {
                break getResources;
            }

            id = R.id.giftTypeLayout;
            LinearLayout giftTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftTypeLayout == null) {
                break getResources;
            }

            id = R.id.giftTypeTextView;
            MaterialTextView giftTypeTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (giftTypeTextView == null) {
                break getResources;
            }

            id = R.id.historyTypeTextView;
            MaterialTextView historyTypeTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (historyTypeTextView == null) {
                break getResources;
            }

            id = R.id.idLayout;
            LinearLayout idLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (idLayout == null) {
                break getResources;
            }

            id = R.id.idTextView;
            MaterialTextView idTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (idTextView == null) {
                break getResources;
            }

            id = R.id.liveChatButton;
            // Cast to MaterialButton, so a plain Button under this id throws ClassCastException
            // instead of being reported as missing.
            MaterialButton liveChatButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (liveChatButton == null) {
                break getResources;
            }

            id = R.id.methodLayout;
            LinearLayout methodLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (methodLayout == null) {
                break getResources;
            }

            id = R.id.methodTextView;
            MaterialTextView methodTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (methodTextView == null) {
                break getResources;
            }

            id = R.id.nameLayout;
            LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break getResources;
            }

            id = R.id.nameTextView;
            MaterialTextView nameTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break getResources;
            }

            id = R.id.promotionLayout;
            LinearLayout promotionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionLayout == null) {
                break getResources;
            }

            id = R.id.promotionTextView;
            MaterialTextView promotionTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionTextView == null) {
                break getResources;
            }

            id = R.id.rankLayout;
            LinearLayout rankLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break getResources;
            }

            id = R.id.rankTextView;
            MaterialTextView rankTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (rankTextView == null) {
                break getResources;
            }

            id = R.id.statusLayout;
            LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break getResources;
            }

            id = R.id.statusTextView;
            MaterialTextView statusTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break getResources;
            }

            id = R.id.targetAchievedLayout;
            LinearLayout targetAchievedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (targetAchievedLayout == null) {
                break getResources;
            }

            id = R.id.targetAchievedTextView;
            MaterialTextView targetAchievedTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (targetAchievedTextView == null) {
                break getResources;
            }

            id = R.id.toWalletTextView;
            MaterialTextView toWalletTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (toWalletTextView == null) {
                break getResources;
            }

            id = R.id.totalBetLayout;
            LinearLayout totalBetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalBetLayout == null) {
                break getResources;
            }

            id = R.id.totalBetTextView;
            MaterialTextView totalBetTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalBetTextView == null) {
                break getResources;
            }

            id = R.id.totalPayoutLayout;
            LinearLayout totalPayoutLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalPayoutLayout == null) {
                break getResources;
            }

            id = R.id.totalPayoutTextView;
            MaterialTextView totalPayoutTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPayoutTextView == null) {
                break getResources;
            }

            id = R.id.totalRecordLayout;
            LinearLayout totalRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalRecordLayout == null) {
                break getResources;
            }

            id = R.id.totalRecordTextView;
            MaterialTextView totalRecordTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalRecordTextView == null) {
                break getResources;
            }

            id = R.id.totalWinLossLayout;
            LinearLayout totalWinLossLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalWinLossLayout == null) {
                break getResources;
            }

            id = R.id.totalWinLossTextView;
            MaterialTextView totalWinLossTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalWinLossTextView == null) {
                break getResources;
            }

            // Required like every other lookup, even though no text view is bound alongside it.
            id = R.id.transactionDateLayout;
            LinearLayout transactionDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transactionDateLayout == null) {
                break getResources;
            }

            id = R.id.transactionIdLayout;
            LinearLayout transactionIdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transactionIdLayout == null) {
                break getResources;
            }

            id = R.id.transactionIdTextView;
            MaterialTextView transactionIdTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionIdTextView == null) {
                break getResources;
            }

            id = R.id.transactionLayout;
            LinearLayout transactionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transactionLayout == null) {
                break getResources;
            }

            id = R.id.transactionTextView;
            MaterialTextView transactionTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionTextView == null) {
                break getResources;
            }

            id = R.id.turnoverLayout;
            LinearLayout turnoverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (turnoverLayout == null) {
                break getResources;
            }

            id = R.id.turnoverTextView;
            MaterialTextView turnoverTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (turnoverTextView == null) {
                break getResources;
            }

            id = R.id.walletLayout;
            LinearLayout walletLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break getResources;
            }

            // If this last lookup fails, every earlier view was found, but none of them is kept;
            // the throw below discards them all.
            id = R.id.walletTextView;
            MaterialTextView walletTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (walletTextView == null) {
                break getResources;
            }

            // Reached only after all fifty-five lookups found their views. The root's cast to
            // LinearLayout happens here, and the arguments must match the constructor's parameters
            // one for one and in the same order.
            return new TransactionDetailBinding((LinearLayout) rootView, amountLabel,
                    amountLayout, amountTextView,
                    betLayout, betTextView, closeImageView, conversionAmountLayout,
                    conversionAmountTextView, conversionRateLayout, conversionRateTextView,
                    currencyLayout, currencyTextView, dateTextView, dayLayout, dayTextView,
                    fromToWalletLayout, fromWalletTextView, gameLayout, gameTextView, giftTypeLayout, giftTypeTextView,
                    historyTypeTextView, idLayout, idTextView, liveChatButton,
                    methodLayout, methodTextView, nameLayout, nameTextView, promotionLayout, promotionTextView,
                    rankLayout, rankTextView, statusLayout, statusTextView, targetAchievedLayout,
                    targetAchievedTextView, toWalletTextView, totalBetLayout, totalBetTextView,
                    totalPayoutLayout, totalPayoutTextView, totalRecordLayout, totalRecordTextView, totalWinLossLayout,
                    totalWinLossTextView, transactionDateLayout,
                    transactionIdLayout, transactionIdTextView, transactionLayout,
                    transactionTextView, turnoverLayout, turnoverTextView, walletLayout, walletTextView);
        }
        // getResourceName turns the numeric id that ended the block into its package:type/entry
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Nothing is bound or returned on this path; the caller receives only the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
