package app.games

import com.evneren.eubet.server.response.ErrorInfo

/**
 * Passes errors from GameListViewModel2 requests to its handleError.
 */
class ErrorForwarder(
    private val owner: GameListViewModel2,
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) { owner.handleError(error) }
}
