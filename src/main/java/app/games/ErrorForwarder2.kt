package app.games

import com.evneren.eubet.server.response.ErrorInfo

/**
 * Forwards error to handleError() in GameListViewModel
 */
class ErrorForwarder2(val viewModel: GameListViewModel) :
    (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
