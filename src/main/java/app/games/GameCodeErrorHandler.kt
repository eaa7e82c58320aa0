/*
 * Lets handleError decide first, then passes the first gameCode error text, if there is any, to
 * message.
 */
package app.games

import com.evneren.eubet.server.response.ErrorInfo

class GameCodeErrorHandler(private val viewModel: GameListViewModel2) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        if (viewModel.handleError(error)) {
            if (!error.error?.gameCode.isNullOrEmpty()) {
                viewModel.message.f(error.error?.gameCode?.firstOrNull() ?: "")
            }
        }
    }
}
