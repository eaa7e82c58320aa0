package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

/**
 * Error callback for the deposit request.
 */
class WithdrawErrorLambda(
    val viewModel: DepositViewModel2
) : Function1<ErrorInfo, Unit> {

    /**
     * Handle API error — shows the general error once the base handling accepts it
     */
    override fun invoke(errorInfo: ErrorInfo) {
        // Shows the general error only when handleError returns true, same rule as the gateway
        // callback.
        if (viewModel.handleError(errorInfo)) {
            viewModel.showGeneralError(errorInfo.error)
        }
    }
}
