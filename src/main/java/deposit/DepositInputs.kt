/*
 * Gathers the click, throttled-click and text-change streams of CheckoutFormBinding for
 * AddBankDialogFragment, plus the owner's dispose bag. Each property is a getter, so every read
 * builds a new stream and calls owner.disposeBag() again.
 */
package deposit

import app.ui.binding.CheckoutFormBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class DepositInputs(val owner: AddBankDialogFragment, val binding: CheckoutFormBinding) {

    val confirmClicks get() = binding.confirmButton.clicks()

    val clearClicks get() = binding.clearButton.clicks()

    val previewClicks get() = binding.discountInput.throttleClick

    val previewRemoveClicks get() = binding.previewRemoveImageView.clicks()

    val headerClicks get() = binding.thirdInput.throttleClick

    /**
     * shareClicks, backPress, copyPress and removeTaps emit text changes of input fields, not
     * clicks.
     */
    val shareClicks get() = binding.cityInput.textChanges()

    val cryptoQrClicks get() = binding.cryptoQrCardView.clicks()

    val qrClicks get() = binding.phoneInput.throttleClick

    val backPress get() = binding.secondInput.textChanges()

    val closeClicks get() = binding.headerInclude.closeImageView.clicks()

    val copyPress get() = binding.emailInput.textChanges()

    val removeTaps get() = binding.cardNumberInput.textChanges()

    val disposeBag: DisposeBag get() = owner.disposeBag()

}
