/*
 * Forwards each ErrorInfo to TransferViewModel2.handleError and ignores its result.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

class ErrorInfoHandler(val viewModel: TransferViewModel2) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        viewModel.handleError(info)
    }
}
