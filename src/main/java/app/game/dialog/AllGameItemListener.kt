package app.game.dialog

import adapter.GameAdapter
import com.evneren.eubet.server.response.Game

/**
 * Row taps of the all-games list: opening a game goes to gameLaunchRelay, the favourite star to
 * gameTapRelay.
 */
class AllGameItemListener(private val fragment: AllGameFragment) : GameAdapter.Listener {
    override fun onGameClick(game: Game) = fragment.gameLaunchRelay.accept(game)
    override fun onFavouriteClick(game: Game) = fragment.gameTapRelay.accept(game)
}
