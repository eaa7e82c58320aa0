/*
 * When handleResult accepts a login-game response, a WebViewData built from its gameSession, the
 * stored loginGame and 1 is passed to events.f.
 */
package app.games

import app.base.WebViewData
import com.evneren.eubet.server.response.JsonGetLoginGame

class LoginGameCallback(
    private val owner: ProductListViewModel,
    private val loginGame: String?,
) : (JsonGetLoginGame) -> Unit {
    override fun invoke(response: JsonGetLoginGame) {
        val viewModel = owner
        if (viewModel.handleResult(response)) {
            viewModel.events.f(WebViewData(response.data?.gameSession, null, loginGame, 1))
        }
    }
}
