/*
 * When handleResponse accepts a login-game response, passes gameLaunchEvent a WebViewData built
 * from the returned game session and the captured PopularGame's product, either of which may be
 * null.
 */
package app.games

import app.base.WebViewData
import com.evneren.eubet.server.response.JsonGetLoginGame
import com.evneren.eubet.server.response.PopularGame

class GameLoginSuccessHandler(
    val viewModel: FavouriteGamesViewModel,
    val popularGame: PopularGame?,
) : (JsonGetLoginGame) -> Unit {
    override fun invoke(response: JsonGetLoginGame) {
        if (viewModel.handleResponse(response)) {
            viewModel.gameLaunchEvent.f(
                WebViewData(response.data?.gameSession, null, popularGame?.product, 1)
            )
        }
    }
}
