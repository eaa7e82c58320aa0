package deposit

import app.ui.binding.DetailFormBinding
import com.evneren.eubet.util.DisposeBag
import app.ui.clicks

class HistoryStreams(private val owner: PromoTransferFragment,private val binding: DetailFormBinding) {

    /**
     * This emits nameInput text changes, not a loading flag.
     */
    fun getLoadingStream() =    binding.nameInput.textChanges()

    /**
     * Read through owner on every access, so a replaced bag on the fragment is picked up.
     */
    val disposeBag: DisposeBag get() = owner.disposeBag

    /**
     * Each property access calls clicks() again and returns a new stream.
     */
    val submitClicks get() = binding.submitButton.clicks()

    val accountStream get() = binding.firstInput.textChanges()


    val gameBalanceChanges get() = binding.gameBalanceTextView.clicks()

    val restoreClicks get() = binding.secondInput.throttleClick

    val autoTransferClicks get() = binding.autoTransferLinearLayout.clicks()

    val restoreImageClicks get() = binding.restoreImageView.clicks()

    val confirmClicks get() = binding.thirdInput.throttleClick

    val moreInfoClicks get() = binding.moreInfoTextView.clicks()
    val skipClicks get() = binding.fourthInput.throttleClick
}
