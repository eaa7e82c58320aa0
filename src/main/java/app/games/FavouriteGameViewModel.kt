/*
 * Keeps the favourite-games screen's list and whether it has any entries, and changes both from
 * server replies. loadFavourites fetches the list for the language and currency held in its relays
 * and fills favouriteGames and hasFavourites. toggleFavourite sends an update through the
 * repository. On a "success" reply, it removes from the local list every game the reply names,
 * recomputes hasFavourites and posts a FavouriteGameModel to the shared favouriteGameManager.
 * language and currency should be set before either call, since their current values, possibly
 * null, go straight into the requests. Replies and errors pass through handleResponse and
 * handleError from the base class.
 */
package app.games

import android.app.Application
import app.api.GameApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.WebViewData
import app.core.FavouriteGameManager
import app.core.SessionManager
import app.favourite.FavouriteGameModel
import app.network.ApiClient
import app.repository.GameRepository
import app.rx.EventSubject
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.module.home.model.ProductGameListModel
import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.response.FavoriteGame

class FavouriteGameViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: GameRepository,
    val favouriteGameManager: FavouriteGameManager,
) : BaseViewModel(application) {

    val language = createSubject<String>()
    val currency = createSubject<String>()
    val favouriteGames = createSubject<ArrayList<FavoriteGame>>()
    val hasFavourites = createBehaviorSubject(false)

    val favouriteToggleEvent: EventSubject<FavoriteGame?> = createPublishSubject()
    val refreshEvent: EventSubject<Unit> = createPublishSubject()
    val loadedEvent: EventSubject<Unit> = createPublishSubject()
    val gameLaunchEvent: EventSubject<WebViewData> = createPublishSubject()


    /**
     * Sets LOADING, then changes state only through the reply. A list that checkEmpty rejects
     * leaves favouriteGames and hasFavourites at their previous values; nothing here sets
     * hasFavourites back to false.
     */
    fun loadFavourites() {
        state.accept(LoadingState.LOADING)
        subscribeResult(
            ApiClient.createService(GameApi::class.java).getFavoriteGame(
                lang = language.value,
                cur = currency.value
            ),
            {
                if (handleResponse(it)) {
                    if (checkEmpty(it.data?.gameList)) {
                        it.data?.gameList?.let { gameList -> favouriteGames.accept(gameList) }
                        hasFavourites.accept(true)
                    }
                }
            },
            { handleError(it) }
        )
    }

    /**
     * The request has two shapes. With isAddFav, the game argument is not read, and the request
     * carries every game currently in favouriteGames as productGameList. Without it, the request
     * carries only that one game's wallet, product id and code.
     */
    fun toggleFavourite(game: FavoriteGame?, isAddFav: Boolean) {
        state.accept(LoadingState.DISPLAY_LOADING)
        var parameter = RemoveFavoriteGameParam()
        if (isAddFav) {
            val gameList = arrayListOf<ProductGameListModel>()
            // When favouriteGames has no value yet, productGameList is sent as an empty list.
            favouriteGames.value?.forEach {
                gameList.add(ProductGameListModel().apply {
                    wallet = it?.wallet
                    game_code = it?.gameCode
                    product_game_id = it?.productGameId
                })
            }
            parameter.lang = language.value
            parameter.cur = currency.value
            parameter.productGameList = gameList
        } else {
            parameter.lang = language.value
            parameter.cur = currency.value
            parameter.wallet = game?.wallet
            parameter.productGameId = game?.productGameId
            parameter.gameCode = game?.gameCode
        }

        subscribeResult(
            repo.updateFavourite(parameter),
            {
                if (handleResponse(it)) {

                    // Any other status shows no toast and leaves the list, hasFavourites and the
                    // manager unchanged.
                    if (it.data?.status == "success") {
                        toastMessage.accept(it.message ?: "")

                        //get favorite list
                        val favGames = it.data?.gameList?.mapTo(ArrayList()) { it?.gameCode }
                            ?: arrayListOf()
                        // Keeps only the current entries whose code is absent from the reply. For
                        // example, a current list [A, B, C] and a reply naming B give [A, C].
                        val newFavoriteGames = arrayListOf<FavoriteGame>()
                        val currentFavList = favouriteGames.value ?: arrayListOf()
                        currentFavList.forEach {

                            if (favGames.contains(it?.gameCode).not())
                                newFavoriteGames.add(it)
                        }
                        // The list goes out even when empty; hasFavourites tells whether it is.
                        favouriteGames.accept(newFavoriteGames)
                        // Follows checkEmpty on the filtered list, so removing the last favourite
                        // turns hasFavourites false.
                        hasFavourites.accept(
                            if (checkEmpty(newFavoriteGames)) {
                                true
                            } else {
                                false
                            }
                        )

                        // The add path posts an empty code. The remove path posts the first code
                        // in the reply, or null when the reply lists none. Both pass false as the
                        // second argument.
                        if (isAddFav) {
                            favouriteGameManager.modelRelay.accept(
                                FavouriteGameModel("", false)
                            )
                        } else {
                            favouriteGameManager.modelRelay.accept(
                                FavouriteGameModel(it.data?.gameList?.firstOrNull()?.gameCode, false)
                            )
                        }
                    }
                }
            },
            { handleError(it) }
        )

    }
}
