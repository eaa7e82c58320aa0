/*
 * Runs the reset-password steps, each picked by the branch fixed at construction. Branch 0 sends
 * email, mobile and OTP input through their checks to the observers. If all three error holders
 * pass, it sends an OTP verification request. Branch 1 retries, and branch 2 asks for a new reset
 * OTP. The remaining branches turn a Boolean validity into a mobileError result.
 */
package app.auth

import app.base.LoadingState
import app.ui.allValid
import app.ui.isValidEmail
import app.ui.validateResult
import com.evneren.eubet.R
import com.evneren.eubet.server.body.VerifyResetPasswordOtpParam
import zh.b_2

class ResetPasswordConsumer(val owner: ResetPasswordViewModel, val branch: Int) : b_2<Any> {
    override fun a(p1: Any) {
        when (branch) {
            0 -> {
                p1 as Unit
                val emailValid = owner.emailInput.map(EmailMethodCheck(owner))
                owner.collectFlow(emailValid, ResetPasswordObserver(owner, 2))

                val mobileValid = owner.mobileInput.map(MobileMethodCheck(owner))
                owner.collectFlow(mobileValid, ResetPasswordConsumer(owner, 3))

                owner.collectFlow(owner.otpInput.map(NonEmptyTextFilter), FormValidationConsumer(owner, 3))

                // The request is built only when allValid accepts all three holders. Otherwise
                // nothing is sent and the loading state is left unchanged.
                val isValid = allValid(listOf(owner.emailError, owner.mobileError, owner.passwordError))
                if (isValid) {
                    val param = VerifyResetPasswordOtpParam()
                    param.contact = if (owner.method.m() == "by_email") owner.mobileInput.m() else owner.emailInput.m()
                    // With verifyPrefix "AB" and OTP "123456", this gives "AB-123456". A null read
                    // becomes the text "null" inside the template.
                    param.otp = "${owner.verifyPrefix.m()}-${owner.otpInput.m()}"

                    // The loading state is set before the call. OnResetSuccess and
                    // ErrorContactHandler then handle the outcome.
                    owner.state.f(LoadingState.DISPLAY_LOADING)
                    owner.subscribeResult(
                        owner.repository.verifyOtp(param),
                        OnResetSuccess(owner),
                        ErrorContactHandler(owner)
                    )
                }
            }
            1 -> {
                p1 as Unit
                owner.retryTrigger.f(Unit)
            }
            2 -> {
                p1 as Unit
                if (owner.isFormValid()) owner.requestResetOtp()
            }
            3 -> { // contact validity; an invalid address in email mode gets its own message
                p1 as Boolean
                // Take p1 true, input "abc" and method "by_email": this gives an invalid-email
                // failure. A null input gives null rather than false, so it falls to the
                // required-message result.
                owner.mobileError.f(
                    if (p1 && owner.mobileInput.m()?.isValidEmail() == false && owner.method.m() == "by_email")
                        validateResult(false, errorMessageId = R.string.email_invalid_error_message)
                    else validateResult(p1, errorMessageId = R.string.email_is_required)
                )
            }
            else -> {
                p1 as Boolean
                // Branches 4 and up map validity straight to the required message.
                owner.mobileError.f(validateResult(p1, errorMessageId = R.string.email_is_required))
            }
        }
    }
}
