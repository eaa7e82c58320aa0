/*
 * Passes a request's ErrorInfo to MainViewModel.handleError, unchanged.
 */
package app.viewmodel

import com.evneren.eubet.server.response.ErrorInfo

class LogoutErrorHandler(private val viewModel: MainViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
