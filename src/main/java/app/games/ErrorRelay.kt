package app.games

import com.evneren.eubet.server.response.ErrorInfo

/**
 * Passes errors from ProductListViewModel requests to its handleError.
 */
class ErrorRelay(
    private val owner: ProductListViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) { owner.handleError(error) }
}
