/*
 * Turns one confirmation-form event into an update on AuthViewModel relays. The mode fixed at
 * construction picks the action and also the event type expected. Modes 0 and 1 store the password
 * text and the captcha code. Mode 2 reports password validity, and any other mode runs the captcha
 * check.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.ui.validateResult
import app.ui.updateValidation
import com.evneren.eubet.R

class ConfirmationConsumer(
    private val owner: AuthViewModel,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                val value = it as CharSequence
                owner.passwordRelay.accept(value.toString())
            }

            1 -> {
                val value = it as String
                owner.captchaCodeRelay.accept(value)
            }

            2 -> {
                val isValid = it as Boolean
                owner.passwordValidRelay.updateValidation(R.string.confirmation_code_is_required, isValid)
            }

            else -> {
                val isValid = it as Boolean
                // A valid (non-empty) input that differs from the stored code, e.g. "ab12" against
                // "AB12", reports captcha_is_not_matched. An invalid input falls through to the
                // required-field result instead.
                if (isValid && owner.captchaInputRelay.value != owner.captchaCodeRelay.value)
                    owner.errorRelay.accept(validateResult(false, errorMessageId = R.string.captcha_is_not_matched))
                else
                    owner.errorRelay.accept(validateResult(isValid, errorMessageId = R.string.captcha_is_required))
            }
        }
    }
}
