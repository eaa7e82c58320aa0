/*
 * Handles an add-favourite reply: the view model checks it and shows a toast, and only an accepted
 * reply passes the game code on as a favourite model.
 */
package app.games

import com.evneren.eubet.server.response.JsonAddFavoriteGame
import app.favourite.FavouriteGameModel

class AddFavoriteGameHandler(private val owner: FavouriteGamesViewModel) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val response = p1 as JsonAddFavoriteGame
        // This is true only when status is exactly "success". A null data also gives false.
        val status = response.data?.status == "success"
        val isValidate = owner.handleResponse(response, message = status, toast = true)

        if (isValidate) {
            owner.favouriteGameManager.gameSubject.f(FavouriteGameModel(response.data?.gameCode, true))
        }

        return Unit
    }
}
