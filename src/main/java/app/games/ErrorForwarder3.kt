/*
 * Forwards each ErrorInfo it receives to FavouriteGamesViewModel.handleError unchanged.
 */
package app.games

import com.evneren.eubet.server.response.ErrorInfo

class ErrorForwarder3(
    val viewModel: FavouriteGamesViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
