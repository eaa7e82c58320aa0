/*
 * Maps field events from a LoginViewModel2 registration form to inputs and error streams. Type 0
 * forwards text to `contactInput`. Type 1 checks `mobileInput` with the username rule and emits to
 * `passwordError`. Any other type checks `contactInput` with the email rule and emits to
 * `emailError`. The Boolean events mean only that a field is non-empty, and the format check runs
 * just when that is true.
 */
package app.auth

import app.ui.isValidEmail
import app.ui.isValidUsername
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class FieldValidationObserver(
    private val owner: LoginViewModel2,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (type) {
            0 -> {
                val password = event as CharSequence
                owner.contactInput.onNext(password.toString())
            }

            1 -> {
                val isValid = event as Boolean

                val result = if (isValid) {
                    // Only a present value that fails isValidUsername gives the invalid message. A
                    // null value or a valid one falls through `?:` to a passing required result.
                    owner.mobileInput.value?.takeIf { !it.isValidUsername() }?.let {
                        validateResult(false, errorMessageId = R.string.username_invalid_error_message)
                    } ?: validateResult(isValid, errorMessageId = R.string.username_is_required)
                } else {
                    validateResult(isValid, errorMessageId = R.string.username_is_required)
                }

                owner.passwordError.onNext(result)
            }

            else -> {
                val isValid = event as Boolean

                val result = if (isValid) {
                    // Has the same shape as the username check. A null `contactInput` counts as
                    // valid once `isValid` is true.
                    owner.contactInput.value?.takeIf { !it.isValidEmail() }?.let {
                        validateResult(false, errorMessageId = R.string.email_invalid_error_message)
                    } ?: validateResult(isValid, errorMessageId = R.string.email_is_required)
                } else {
                    validateResult(isValid, errorMessageId = R.string.email_is_required)
                }

                owner.emailError.onNext(result)
            }
        }
    }
}
