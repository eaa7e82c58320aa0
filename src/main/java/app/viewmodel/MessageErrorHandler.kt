/*
 * Passes message-center request errors straight to the view model's handleError.
 */
package app.viewmodel

import com.evneren.eubet.server.response.ErrorInfo

class MessageErrorHandler(private val viewModel: MessageCenterViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
