/*
 * Passes each ErrorInfo unchanged to TransferViewModel2's handleError and does nothing else.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

class WalletErrorHandler(
    val viewModel: TransferViewModel2,
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        viewModel.handleError(it)
    }
}
