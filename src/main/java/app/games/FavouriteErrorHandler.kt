/*
 * Function object that forwards each ErrorInfo it receives to the view model's handleError.
 */
package app.games

import com.evneren.eubet.server.response.ErrorInfo

class FavouriteErrorHandler(
    val viewModel: FavouriteGameViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) { viewModel.handleError(p1) }
}
