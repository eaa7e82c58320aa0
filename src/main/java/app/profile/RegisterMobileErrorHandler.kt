/*
 * When handleError accepts a failed mobile registration, the response's mobile errors are passed
 * to postFirstError together with mobileErrorSubject.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo

class RegisterMobileErrorHandler(private val viewModel: MobileVerificationViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        if (viewModel.handleError(error)) {
            error.error?.let { errorTypes ->
                viewModel.postFirstError(viewModel.mobileErrorSubject, errorTypes.mobile)
            }
        }
    }
}
