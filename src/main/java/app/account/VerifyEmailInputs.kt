/*
 * Wraps a verify-email dialog and its binding, exposing button clicks, close-icon clicks and
 * spinnerInput text changes as streams, plus the dialog's dispose bag.
 */
package app.account

import app.ui.binding.SpinnerSubmitBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class VerifyEmailInputs(
    @JvmField val fragment: VerifyEmailFragment,
    @JvmField val binding: SpinnerSubmitBinding
) {
    fun disposeBag(): DisposeBag = fragment.disposeBag

    fun verifyClicks() = binding.button.clicks()
    fun closeClicks() = binding.content.closeImageView.clicks()
    fun emailChanges() = binding.spinnerInput.textChanges()
}
