/*
 * Only when handleError returns true and the response carries field errors, it passes the mobile
 * and verification code errors to postFirstError, each paired with its own validation subject.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo

class MobileVerifyErrorHandler(private val viewModel: MobileVerificationViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        if (viewModel.handleError(it)) {
            val error = it.error

            if (error != null) {
                viewModel.postFirstError(viewModel.mobileValidation, error.mobile)
                viewModel.postFirstError(viewModel.codeValidation, error.verificationCode)
            }
        }
    }
}
