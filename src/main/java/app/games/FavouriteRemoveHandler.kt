/*
 * Handles a remove-favourite response: when handleResponse accepts it, the manager's
 * favouriteGameEvent gets a FavouriteGameModel holding the first returned game code and false.
 */
package app.games

import app.favourite.FavouriteGameModel
import com.evneren.eubet.server.response.JsonRemoveFavoriteGame

class FavouriteRemoveHandler(
    val viewModel: FavouriteGamesViewModel,
) : (JsonRemoveFavoriteGame) -> Unit {
    override fun invoke(response: JsonRemoveFavoriteGame) {
        // Null data or any status other than exactly "success" gives false.
        val isSuccess = response.data?.status == "success"
        if (viewModel.handleResponse(response, isSuccess, true)) {
            viewModel.favouriteGameManager.favouriteGameEvent.f(
                FavouriteGameModel(response.data?.gameList?.let { it.firstOrNull() }?.gameCode, false)
            )
        }
    }
}
