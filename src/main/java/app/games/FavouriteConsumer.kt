/*
 * Applies favourite updates to FavouriteGamesViewModel, choosing the branch by kind. Kind 0 casts
 * the value to FavouriteGameState and passes it to favouriteGameState. Any other kind casts it to
 * FavouriteGameModel, sets isFav on entries of the popularGames list in place, and then passes
 * that list back to popularGames.f.
 */
package app.games

import app.favourite.FavouriteGameModel
import app.model.FavouriteGameState

// kind selects which subscription of the view model this consumer handles
class FavouriteConsumer(
    val owner: FavouriteGamesViewModel,
    val kind: Int
) : zh.b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                val data = t as FavouriteGameState
                owner.favouriteGameState.f(data)

                }
            else -> {
                val param = t as FavouriteGameModel
                when {
                    // The else branch runs only when gameCode is null or empty and addFav is
                    // exactly false; then every popular game gets isFav = false. A null addFav
                    // also counts as not false here.
                    !param.gameCode.isNullOrEmpty() || param.addFav != false -> {
                        owner.popularGames.m()?.find { it?.gameCode == param.gameCode }
                            .apply {
                                this?.isFav = param.addFav
                            }
                    }
                    else -> {
                        owner.popularGames.m()?.forEach {
                            it?.isFav = param.addFav
                        }

                    }

                }
                // A null list from m() is replaced by an empty ArrayList before it goes to f.
                owner.popularGames.f(owner.popularGames.m() ?: arrayListOf())

            }
        }
    }


}
