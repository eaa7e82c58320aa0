/*
 * Consumer bound to a GameListViewModel2; eventType fixed at construction picks its behaviour.
 * Type 0 ignores its argument: it sets loading to whether the session holds a non-empty access
 * token, then reloads the games. Every other type takes a tapped Game. When loading is false it
 * only asks for a refresh. An item already marked favourite is published as selected. Any other
 * item is sent to GameApi.addFavoriteGame with the session's language and currency, under
 * DISPLAY_LOADING.
 */
package app.games

import app.api.GameApi
import app.base.LoadingState
import app.network.ApiClient
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.response.Game

class FavouriteToggleObserver(
    val host: GameListViewModel2,
    val eventType: Int,
) : Consumer<Any?> {
    override fun accept(it: Any?) {
        when (eventType) {
            0 -> {
                // Must run before loadGames, because the other branch reads loading as its gate.
                host.loading.accept(host.sessionManager.userCover?.accessToken.isNullOrEmpty().not())
                host.loadGames()
            }

            else -> {
                // Unsafe cast: a null or non-Game argument throws here.
                val item = it as Game
                if (host.loading.value == false) {
                    host.refreshEvent.accept(Unit)
                } else {
                    if (item.isFavourite == true) {
                        host.gameSelectEvent.accept(item)
                    } else {
                        host.state.accept(LoadingState.DISPLAY_LOADING)

                        val parameter = RemoveFavoriteGameParam()

                        parameter.lang = host.sessionManager.currency?.selectedLanguage
                        parameter.cur = host.sessionManager.currency?.currency

                        parameter.wallet = item.wallet
                        parameter.productGameId = item.productGameId
                        parameter.gameCode = item.gameCode

                        host.subscribeResult(
                            ApiClient.createService(GameApi::class.java).addFavoriteGame(parameter),
                            FavoriteGameResultHandler(host),
                            GameCodeErrorHandler(host)
                        )

                    }
                }
            }
        }
    }
}
