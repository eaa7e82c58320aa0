/*
 * Reacts to an add-favourite response by announcing the game as a favourite once the response
 * passes handleResponse.
 */
package app.games

import app.favourite.FavouriteGameModel
import com.evneren.eubet.server.response.JsonAddFavoriteGame

class FavoriteGameResultHandler(private val viewModel: GameListViewModel2) :
    Function1<JsonAddFavoriteGame, Unit> {
    override fun invoke(resp: JsonAddFavoriteGame) {
        if (viewModel.handleResponse(resp)) {
            val data = resp.data
            // A null data makes this comparison false, so nothing is sent.
            if (data?.status == "success") {
                viewModel.favouriteGameManager.eventSubject.f(FavouriteGameModel(resp.data!!.gameCode, true))
            }
        }
    }
}
