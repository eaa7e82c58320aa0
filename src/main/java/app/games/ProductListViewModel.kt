/*
 * Loads the product list for a chosen game and exposes it through productCover. input() wires the
 * streams in order: each GameDetail from the fragment goes into gameInfo, each value on gameInfo
 * triggers loadProducts(), and play clicks go to an EventDispatcher built with 26 and this view
 * model. loadProducts() reads language and currency from the session and game type and wallet from
 * gameInfo.m(), sets state to LOADING, then runs the repository call. A valid response with data
 * is passed to productCover, and any error goes to handleError.
 */
package app.games

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.EventDispatcher
import app.base.WebViewData
import app.game.dialog.PlayGameInput
import io.reactivex.rxjava3.functions.Consumer
import app.core.SessionManager
import app.repository.GameRepository
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.ProductListCover
import ni.a_2
import app.model.GameDetail

class ProductListViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: GameRepository,
) : BaseViewModel(application) {

    val gameInfo: a_2<GameDetail> = createSubject()
    val productCover: a_2<ProductListCover> = createSubject()
    val events = createPublishSubject<WebViewData>()

    /**
     * Wires SingleGameFragment: its GameDetail loads the product list, and the play button asks
     * for a session for the product's first game, which arrives on events.
     */
    fun input(input: PlayGameInput) {
        disposeBag.accept(input.disposeBag)
        subscribeSafely(input.gameDetail, gameInfo)
        // The value on gameInfo is ignored; loadProducts() reads gameInfo.m() itself.
        subscribeSafely(gameInfo, Consumer { loadProducts() })
        subscribeSafely(input.playGameClicks, EventDispatcher(26, this))
    }

    fun loadProducts() {
        // getCurrency() is called twice; if it returns null, both language and currency are passed
        // on as null.
        val language = sessionManager.getCurrency()?.selectedLanguage
        val currency = sessionManager.getCurrency()?.currency
        state.f(LoadingState.LOADING)

        // With no GameDetail yet, type and wallet stay null and are still sent to getProductList.
        val type = gameInfo.m()?.gameType?.type
        val wallet = gameInfo.m()?.gameProvider?.wallet

        subscribeResult(
            repository.getProductList(language, currency, type, wallet),
            { result ->
        if (isValidResponse(result)) {

            // A valid response whose data is null leaves productCover unchanged.
            result.data?.let { productList ->
                productCover.f(productList)
            }
        }
        },
            { error -> handleError(error) }
        )
    }
}
