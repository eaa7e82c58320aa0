package app.game.dialog

import app.adapter.FavoriteGameAdapter
import com.evneren.eubet.server.response.FavoriteGame

/**
 * Row taps of the favourites list: opening a game goes to favoriteSelectSubject, the star (remove)
 * to favoriteEditSubject, which asks for confirmation first.
 */
class FavoriteGameListener(private val fragment: FavoriteGameFragment) : FavoriteGameAdapter.Listener {
    override fun onGameClick(game: FavoriteGame) = fragment.favoriteSelectSubject.onNext(game)
    override fun onFavouriteClick(game: FavoriteGame) = fragment.favoriteEditSubject.onNext(game)
}
