/*
 * Passes each ErrorInfo straight to the view model's handleError and does nothing else.
 */
package app.games

import com.evneren.eubet.server.response.ErrorInfo

class ErrorForwardHandler(private val viewModel: GameListViewModel3) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
