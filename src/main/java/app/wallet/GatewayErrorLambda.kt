package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

/**
 * Error callback for the payment gateway deposit request.
 */
class GatewayErrorLambda(
    val viewModel: DepositViewModel2
) : Function1<ErrorInfo, Unit> {

    /**
     * Handle API error — shows the general error once the base handling accepts it
     */
    override fun invoke(errorInfo: ErrorInfo) {
        // The general error is shown only when handleError returns true; otherwise the base
        // handling is all that runs.
        if (viewModel.handleError(errorInfo)) {
            viewModel.showGeneralError(errorInfo.error)
        }
    }
}
