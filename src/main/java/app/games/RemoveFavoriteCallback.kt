/*
 * Once handleResult accepts a remove-favourite response whose status is "success",
 * favouriteChanged.f receives a FavouriteGameModel holding the first returned game's code, or
 * null, with false.
 */
package app.games

import com.evneren.eubet.server.response.JsonRemoveFavoriteGame
import app.favourite.FavouriteGameModel

class RemoveFavoriteCallback(
    private val owner: GameListViewModel2,
) : (JsonRemoveFavoriteGame) -> Unit {
    override fun invoke(response: JsonRemoveFavoriteGame) {
        val viewModel = owner
        if (viewModel.handleResult(response)) {
            if (response.data?.status == "success") {
                // Safe here because the status check above already read a non-null data.
                val games = response.data!!.gameList
                viewModel.favouriteGameManager.favouriteChanged.f(
                    FavouriteGameModel(
                        games?.let { it.firstOrNull() }?.gameCode,
                        false,
                    )
                )
            }
        }
    }
}
