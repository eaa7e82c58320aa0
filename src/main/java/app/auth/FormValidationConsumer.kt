/*
 * Handles reset-password form inputs, chosen by the integer given at construction: 0 and 1 store
 * text, 2 follows up a finished step, 3 validates the OTP and any other value validates the
 * password. The validation branches take a Boolean from the stream and turn it into a
 * ValidateResult, then tighten a filled value with a format check.
 */
package app.auth

import app.ui.isValidPassword
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class FormValidationConsumer(
    private val owner: ResetPasswordViewModel,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (branch) {
            0 -> owner.codeLiveData.accept(o.toString())
            1 -> owner.usernameLiveData.accept(o.toString())
            2 -> {
                // Only the exact currency code "THB" sends the line URL, which is empty when there
                // is no home cover; any other or missing currency fires successTrigger, and
                // postRefTrigger fires in both cases.
                when (owner.sessionManager.getCurrency()?.currency) {
                    "THB" -> {
                        owner.paymentMessageLiveData.accept(owner.sessionManager.homeCover?.lineUrl.orEmpty())
                    }

                    else -> {
                        owner.successTrigger.accept(Unit)
                    }
                }
                owner.postRefTrigger.accept(Unit)
            }
            3 -> {
                val isValid = o as Boolean
                owner.personalError.accept(validateResult(isValid, errorMessageId = R.string.otp_is_required))
                // Example: input "12345" first emits a valid result and then an invalid_otp result
                // that replaces it; a null OTP keeps the first result.
                if (isValid) {
                    val otp = owner.otpInput.value
                    // A filled OTP must be exactly six characters long
                    if (otp != null && otp.length != 6) {
                        owner.personalError.accept(validateResult(false, errorMessageId = R.string.invalid_otp))
                    }
                }
            }
            else -> {
                val isValid = o as Boolean
                owner.conversionLoadingLiveData.accept(
                    when {
                        // A null code gives null == false, which is false, so the required-field
                        // result is used.
                        isValid && owner.codeLiveData.value?.isValidPassword() == false ->
                            validateResult(false, errorMessageId = R.string.password_invalid_error_message)

                        else -> validateResult(isValid, errorMessageId = R.string.password_is_required)
                    }
                )
            }
        }
    }
}
