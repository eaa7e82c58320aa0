/*
 * Handles a withdrawal error. If handleError accepts it and the error carries amount messages, the
 * first message goes to preWithdrawState as a failed validateResult.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo
import app.ui.validateResult

class AmountErrorHandler(val viewModel: WithdrawViewModel) : Function1<ErrorInfo, Unit> {

    override fun invoke(it: ErrorInfo) {
        if (viewModel.handleError(it)) {
            if (!(it.error?.amount?.isNullOrEmpty() ?: true)) {
                val msg = it.error!!.amount?.firstOrNull()
                val errObj = validateResult(
                    false,
                    msg
                )
                viewModel.preWithdrawState.f(errObj)
            }
        }
    }
}
