/*
 * Supplies the code dialog's input streams to ResendTimerViewModel: code text changes, clicks on
 * errorText, submit and header close, the fragment's reloadSignal as the init trigger, and its
 * disposeBag.
 */
package app.account

import app.ui.binding.FormFieldsBinding
import app.ui.clicks

class VerifyMobileInput(
    val fragment: VerifyMobileFragment,
    val binding: FormFieldsBinding,
) {
    fun tacCodeChanges() =
        binding.spinnerInput.textChanges()

    fun resendTimerText() =
        binding.errorText.clicks()

    fun verifyClicks() =
        binding.submitButton.clicks()

    fun closeClicks() =
        binding.headerInclude.closeImageView.clicks()

    fun onInit() = fragment.reloadSignal

    fun disposeBag() = fragment.disposeBag
}
