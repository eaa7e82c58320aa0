/*
 * Turns a failed account request's ErrorInfo into field errors on ProfileViewModel2: only when
 * handleError returns true, the first dob message becomes a failed validateResult for
 * verificationError and the first username message one for codeError.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo
import app.ui.validateResult

class AccountErrorHandler(
    val viewModel: ProfileViewModel2,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(response: ErrorInfo) {
        if (viewModel.handleError(response)) {
            // A null error or an empty list skips the field, and any messages after the first are
            // dropped.
            if (!response.error?.dob.isNullOrEmpty())
                viewModel.verificationError.f(
                    validateResult(
                        isSuccess = false,
                        errorMessage = response.error?.dob?.firstOrNull()
                    )
                )
            if (!response.error?.username.isNullOrEmpty())
                viewModel.codeError.f(
                    validateResult(
                        isSuccess = false,
                        errorMessage = response.error?.username?.firstOrNull()
                    )
                )
        }
    }
}
