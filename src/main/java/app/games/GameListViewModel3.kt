/*
 * Fetches the product list for the current provider and then requests a login session for its
 * first game. loadGames takes language and currency from the session, and game type and wallet
 * from providerState. An accepted response is stored in productListState before launchGame runs,
 * so launchGame reads the fresh list. The login result reaches navigationEvent through
 * LoginGameLaunchHandler, and errors go to handleError.
 */
package app.games

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.WebViewData
import app.core.SessionManager
import app.model.GameDetail
import app.repository.GameRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.JsonProductList
import com.evneren.eubet.server.response.ProductListCover
import ni.a_2
import ni.b_2

class GameListViewModel3(
    application: Application,
    val sessionManager: SessionManager,
    val repo: GameRepository,
) : BaseViewModel(application) {

    val providerState: a_2<GameDetail?> = createSubject()
    val productListState: a_2<ProductListCover?> = createSubject()
    val loadingFlag: a_2<Boolean> = createBehaviorSubject(false)
    val navigationEvent: b_2<WebViewData?> = createPublishSubject()

    // Requests a login session for the first game of the loaded product list.
    fun launchGame() {
        val language: String? = sessionManager.getCurrency()?.selectedLanguage
        val currencyCode: String? = sessionManager.getCurrency()?.currency
        val product: String? = productListState.m()?.info?.product
        // A null or empty games list yields a null gameCode, which is still passed to
        // getLoginGame.
        val gameCode: String? = if (productListState.m()?.games.isNullOrEmpty()) {
            null
        } else {
            productListState.m()?.games?.firstOrNull()?.gameCode
        }

        state.f(LoadingState.DISPLAY_LOADING)
        subscribeResult(
            repo.getLoginGame(language, currencyCode, product, gameCode),
            LoginGameLaunchHandler(this, product),
            ErrorForwardHandler(this),
        )
    }

    fun loadGames() {
        val language: String? = sessionManager.getCurrency()?.selectedLanguage
        val currencyCode: String? = sessionManager.getCurrency()?.currency

        state.f(LoadingState.DISPLAY_LOADING)

        // With no provider in providerState, game type and wallet are both null and are still
        // sent.
        val gameType: String? = providerState.m()?.gameType?.type
        val wallet: String? = providerState.m()?.gameProvider?.wallet

        subscribeResult(
            repo.getProductList(language, currencyCode, gameType, wallet),
            object : Function1<JsonProductList, Unit> {
                override fun invoke(resp: JsonProductList) {
                    if (handleResponse(resp)) {
                        // A null data keeps the earlier list, but launchGame still runs and reads
                        // whatever productListState already holds.
                        resp.data?.let { productListState.f(it) }
                        launchGame()
                        // loadingFlag starts false and is set true only here, after launchGame has
                        // been started.
                        loadingFlag.f(true)
                    }
                }
            },
            object : Function1<ErrorInfo, Unit> {
                override fun invoke(error: ErrorInfo) {
                    handleError(error)
                }
            },
        )
    }
}
