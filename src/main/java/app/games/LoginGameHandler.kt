package app.games

import app.base.WebViewData
import com.evneren.eubet.server.response.JsonGetLoginGame

class LoginGameHandler(private val viewModel: GameListViewModel2) :
    Function1<JsonGetLoginGame, Unit> {
    override fun invoke(resp: JsonGetLoginGame) {
        if (viewModel.handleResponse(resp)) {
            // title is filled from productName, not from the game session.
            viewModel.statusEvent.f(WebViewData(resp.data?.gameSession, title = viewModel.productName.m()))
        }
    }
}
