package app.games

import app.favourite.FavouriteGameModel
import zh.b_2

/**
 * Event consumer for [GameListViewModel2]: kind 0 reloads the games,
 * any other kind applies a favourite change and refilters the list.
 */
class GameEventConsumer(
    private val viewModel: GameListViewModel2,
    private val kind: Int
) : b_2<Any?> {
    override fun a(item: Any?) {
        when (kind) {
            0 -> viewModel.loadGames()
            else -> {
                // Other kinds require a FavouriteGameModel or a null item; anything else throws
                // ClassCastException.
                val modelInfo = item as FavouriteGameModel?
                val gameItem = viewModel.allGames.m()?.firstOrNull { it?.gameCode == modelInfo?.gameCode }
                if (gameItem != null) {
                    // The game is changed in place, and the refilter below still runs when nothing
                    // matched.
                    gameItem.isFavourite = modelInfo?.isAddFav
                }
                viewModel.applyFilter()
            }
        }
    }
}
