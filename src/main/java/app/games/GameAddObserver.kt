/*
 * Consumer bound to a GameListViewModel2, switched by eventType. Type 0 just reloads the games.
 * Every other type casts its argument to a non-null Game, so null throws, and checks neither
 * loading nor isFavourite. It sends the item's wallet, product id and code, with the session's
 * language and currency, to repo.updateFavourite. The reply goes to RemoveFavoriteCallback and any
 * error to ErrorForwarder.
 */
package app.games

import app.base.LoadingState
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.response.Game

class GameAddObserver(
    val host: GameListViewModel2,
    val eventType: Int,
) : Consumer<Any?> {
    override fun accept(it: Any?) {
        when (eventType) {
            0 -> {
                host.loadGames()
            }

            else -> {
                val item = it as Game
                host.state.accept(LoadingState.DISPLAY_LOADING)

                val parameter = RemoveFavoriteGameParam()

                parameter.lang = host.sessionManager.currency?.selectedLanguage
                parameter.cur = host.sessionManager.currency?.currency

                parameter.wallet = item.wallet
                parameter.productGameId = item.productGameId
                parameter.gameCode = item.gameCode

                host.subscribeResult(
                    host.repo.updateFavourite(parameter),
                    RemoveFavoriteCallback(host),
                    ErrorForwarder(host)
                )
            }
        }
    }
}
