/*
 * Hands request errors, such as logout failures, to HomeViewModel's handleError.
 */
package app.viewmodel

import com.evneren.eubet.server.response.ErrorInfo

class SettingsErrorHandler(private val viewModel: HomeViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
