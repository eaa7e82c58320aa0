/*
 * Turns an accepted login-game reply into a gameLaunchEvent. It carries the reply's session, the
 * favourite's product name and the value 1.
 */
package app.games

import app.base.WebViewData
import com.evneren.eubet.server.response.FavoriteGame
import com.evneren.eubet.server.response.JsonGetLoginGame

class LoginGameResultHandler(
    val viewModel: FavouriteGameViewModel,
    val game: FavoriteGame?,
) : (JsonGetLoginGame) -> Unit {
    override fun invoke(p1: JsonGetLoginGame) {
        if (viewModel.handleResponse(p1)) {
            viewModel.gameLaunchEvent.accept(WebViewData(p1.data?.gameSession, null, game?.productName, 1))
        }
    }
}
