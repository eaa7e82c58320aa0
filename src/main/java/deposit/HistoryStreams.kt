package deposit

import app.ui.binding.DetailFormBinding
import com.evneren.eubet.util.DisposeBag
import app.ui.clicks

class HistoryStreams(private val owner: PromoTransferFragment,private val binding: DetailFormBinding) {

    /**
     * This emits nameInput text changes, not a loading flag.
     */
    fun amountChanges() =    binding.nameInput.textChanges()

    /**
     * Read through owner on every call, so a replaced bag on the fragment is picked up.
     */
    fun disposeBag(): DisposeBag = owner.disposeBag

    /**
     * Each call builds its stream again and returns a new one.
     */
    fun submitClicks() = binding.submitButton.clicks()

    fun promoCodeChanges() = binding.firstInput.textChanges()


    fun gameBalanceClicks() = binding.titleView.clicks()

    fun promotionClicks() = binding.secondInput.throttleClick

    fun autoTransferChanges() = binding.contentLayout.clicks()

    fun restoreClicks() = binding.iconView.clicks()

    fun transferFromClicks() = binding.thirdInput.throttleClick

    fun moreInfoClicks() = binding.subtitleView.clicks()
    fun transferToClicks() = binding.fourthInput.throttleClick
}
