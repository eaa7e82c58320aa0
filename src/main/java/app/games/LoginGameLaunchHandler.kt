/*
 * When handleResponse accepts the login response, hands navigationEvent a WebViewData carrying its
 * gameSession, titled with the product captured at request time.
 */
package app.games

import app.base.WebViewData
import com.evneren.eubet.server.response.JsonGetLoginGame

class LoginGameLaunchHandler(private val viewModel: GameListViewModel3, private val product: String?) :
    Function1<JsonGetLoginGame, Unit> {
    override fun invoke(resp: JsonGetLoginGame) {
        if (viewModel.handleResponse(resp)) {
            viewModel.navigationEvent.f(WebViewData(resp.data?.gameSession, title = product))
        }
    }
}
