/*
 * Passes each ErrorInfo to the login view model's handleError and does nothing more.
 */
package app.auth

import com.evneren.eubet.server.response.ErrorInfo

class ErrorInfoHandler2(val viewModel: LoginViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
