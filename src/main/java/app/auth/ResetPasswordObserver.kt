/*
 * Drives a reset-password form on a ResetPasswordViewModel. Type 0 submits: it wires the non-empty
 * checks, then signs and sends the `resetPassword` request once the error streams pass. Type 1
 * switches the method to mobile. Types 2 and 3 report a missing mobile number. Any other type
 * validates `contactInput` as the confirmation of `passwordInput`.
 */
package app.auth

import app.api.AuthApi
import app.base.LoadingState
import app.core.SignatureGenerator
import app.network.ApiClient
import app.ui.allValid
import app.ui.isValidPassword
import app.ui.validateResult
import com.evneren.eubet.R
import com.evneren.eubet.server.body.ResetPasswordParam
import io.reactivex.rxjava3.functions.Consumer

class ResetPasswordObserver(
    private val owner: ResetPasswordViewModel,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (type) {
            0 -> {
                event as Unit
                // The non-empty checks for both fields are wired on every submit, before allValid
                // reads confirmPasswordError and otpError.
                owner.observe(
                    owner.passwordInput.map { text -> text.isNotEmpty() },
                    FormValidationConsumer(owner, 4)
                )
                // Code 4 lands in this class's `else` branch, so the emptiness of `contactInput`
                // drives the password-and-match check on `otpError`.
                owner.observe(
                    owner.contactInput.map { text -> text.isNotEmpty() },
                    ResetPasswordObserver(owner, 4)
                )

                // The request is built and sent only when the new password and confirmation errors
                // pass allValid.
                // Otherwise nothing is sent.
                if (allValid(listOf(owner.confirmPasswordError, owner.otpError))) {
                    val param = ResetPasswordParam().apply {
                        this.newPassword = owner.passwordInput.value
                        this.newPasswordConfirmation = owner.contactInput.value
                        this.userId = owner.userEncryptedId.value

                        // The signature input is the user id followed by the new password, in that
                        // order, passed through SignatureGenerator with the view model's
                        // `signatureManager`.
                        val rawSignature = userId + newPassword
                        val signature = SignatureGenerator.buildSignature(owner.signatureManager, rawSignature)

                        this.signature = signature
                    }

                    // Loading is shown only after validation passes, and RootResponseHandler or
                    // PasswordErrorBinder receives the reply.
                    owner.state.onNext(LoadingState.DISPLAY_LOADING)

                    owner.subscribeResult(
                        ApiClient.createService(AuthApi::class.java).resetPassword(param),
                        RootResponseHandler(owner),
                        PasswordErrorBinder(owner)
                    )
                }
            }

            1 -> {
                event as Unit

                // Emits only on a real change, so repeated taps do not re-emit `by_mobile`.
                if (owner.method.value != "by_mobile") {
                    owner.method.onNext("by_mobile")
                }
            }

            2, 3 -> {
                val isValid = event as Boolean
                // Both types write the same mobile-required result to `emailError`.
                owner.emailError.onNext(
                    validateResult(isValid, errorMessageId = R.string.mobile_is_required)
                )
            }

            else -> {
                val isValid = event as Boolean
                val password = owner.contactInput.value

                // The checks run in order: format first, then match, then required. For example, a
                // valid-format confirmation "Abc12345" against a new password "Abc12346" gives the
                // mismatch message. A null confirmation skips the format check but fails the match
                // when `passwordInput` holds a value.
                val result = when {
                    isValid && password?.isValidPassword() == false -> {
                        validateResult(false, errorMessageId = R.string.password_invalid_error_message)
                    }

                    isValid && password != owner.passwordInput.value -> {
                        validateResult(false, errorMessageId = R.string.confirm_new_password_not_match_with_new_password)
                    }

                    else -> {
                        validateResult(isValid, errorMessageId = R.string.password_is_required)
                    }
                }
                owner.otpError.onNext(
                    result
                )
            }
        }
    }
}
