package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

/**
 * Forwards API errors to the view model.
 */
class ErrorForwardLambda(
    val viewModel: WithdrawViewModel
) : Function1<ErrorInfo, Unit> {

    /**
     * Every error goes to handleError as is; no field-level error is posted here.
     */
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
