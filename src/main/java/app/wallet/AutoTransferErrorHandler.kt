/*
 * Passes each ErrorInfo unchanged to the AutoTransferViewModel's handleError and does nothing
 * else.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

class AutoTransferErrorHandler(
    val presenter: AutoTransferViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        presenter.handleError(it)
    }
}
