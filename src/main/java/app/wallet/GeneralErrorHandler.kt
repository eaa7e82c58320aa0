/*
 * Posts the first general error message to viewModel.message, but only when handleError returns
 * true and the general error list is non-empty; otherwise nothing is posted.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

/**
 * Generic error handler that shows the first error message.
 */
class GeneralErrorHandler(private val viewModel: TransferViewModel2) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (!viewModel.handleError(errorInfo)) return
        val generalErrors = errorInfo.error?.generalError
        if (generalErrors.isNullOrEmpty()) return
        (errorInfo.error?.generalError ?: return).firstOrNull()?.let {
            viewModel.message.accept(it)
        }
    }
}
