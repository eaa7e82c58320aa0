/*
 * Hands each ErrorInfo to the view model's handleError, discarding whatever it returns.
 */
package app.auth

import com.evneren.eubet.server.response.ErrorInfo

class ErrorInfoHandler3(private val viewModel: AccountViewModel) : (ErrorInfo) -> Unit {
        private val actions = viewModel

        override fun invoke(errorInfo: ErrorInfo) {
            actions.handleError(errorInfo)
        }
    }
