/*
 * Gathers a PromotionDialogFragment's dispose bag and the click streams of its close icon and
 * apply button.
 */
package app.dialogs

import app.ui.binding.WebViewItemBinding
import app.ui.clicks

class PrivacyModeInputs(val fragment: PromotionDialogFragment, private val binding: WebViewItemBinding) {
    val disposeBag = fragment.disposeBag
    val closeClicks = binding.itemBinding.closeImageView.clicks()
    val applyClicks = binding.button.clicks()
}
