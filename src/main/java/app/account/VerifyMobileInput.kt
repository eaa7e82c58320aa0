package app.account

import app.ui.binding.FormFieldsBinding
import app.ui.clicks

/**
 * Bundles the dialog's view event streams so the view model subscribes to them in one place.
 */
class VerifyMobileInput(
    val fragment: VerifyMobileFragment,
    val binding: FormFieldsBinding,
) {
    fun tacCodeChanges() =
        binding.tacCodeEditText.textChanges()

    fun resendTimerText() =
        binding.resendTimerTextView.clicks()

    fun verifyClicks() =
        binding.verifyButton.clicks()

    fun closeClicks() =
        binding.popupHeaderLayout.closeImageView.clicks()

    /**
     * Fires only once the fragment has attached its observers.
     */
    fun onInit() = fragment.initSubject

    fun disposeBag() = fragment.disposeBag
}
