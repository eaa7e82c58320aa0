/*
 * Passes each ErrorInfo on to the CurrencyViewModel's `handleError`.
 */
package app.auth

import com.evneren.eubet.server.response.ErrorInfo

class ErrorInfoHandler(private val viewModel: CurrencyViewModel) :
    (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        this.viewModel.handleError(errorInfo)
    }
}
