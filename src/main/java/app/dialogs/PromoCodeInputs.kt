/*
 * Collects the promo code dialog's inputs: its dispose bag, close icon clicks, redeem button
 * clicks and the spinner's text changes.
 */
package app.dialogs

import app.ui.binding.SpinnerButtonBinding
import app.ui.clicks

class PromoCodeInputs(private val fragment: PromoCodeDialogFragment, private val binding: SpinnerButtonBinding) {
    val disposeBag = fragment.disposeBag
    val closeClicks = binding.itemBinding.closeImageView.clicks()
    val headerEvents = binding.spinner.textChanges()
    val redeemClicks = binding.button.clicks()
}
