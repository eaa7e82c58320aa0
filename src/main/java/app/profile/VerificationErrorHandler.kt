/*
 * Maps a failed code-verification ErrorInfo onto ResendTimerViewModel: when handleError returns
 * true and verificationCode is non-empty, its first message becomes a failed validateResult for
 * stateResult.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo
import app.ui.validateResult

class VerificationErrorHandler(
    val viewModel: ResendTimerViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(response: ErrorInfo) {
        if (viewModel.handleError(response)) {
            if (!response.error?.verificationCode.isNullOrEmpty())
                viewModel.stateResult.f(
                    validateResult(
                        isSuccess = false,
                        errorMessage = response.error?.verificationCode?.firstOrNull()
                    )
                )
        }
    }
}
