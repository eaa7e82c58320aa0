/*
 * Function object that hands every ErrorInfo to the given FavouriteGamesViewModel's handleError.
 */
package app.games

import com.evneren.eubet.server.response.ErrorInfo

class ErrorHandler(
    val viewModel: FavouriteGamesViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
