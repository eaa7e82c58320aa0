/*
 * Implements GameRepository by forwarding each call to a GameApi service built for that call.
 * loadProducts reuses getProductList, so both product methods send one request. updateFavourite
 * maps onto a GameApi method with a different name.
 */
package app.repository

import app.api.GameApi
import app.network.ApiClient
import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.response.JsonAddFavoriteGame
import com.evneren.eubet.server.response.JsonGetLoginGame
import com.evneren.eubet.server.response.JsonProductList
import com.evneren.eubet.server.response.JsonRemoveFavoriteGame
import io.reactivex.rxjava3.core.Observable

/**
 * Each call creates the service anew, so it uses the base URL current at that moment.
 */
class NetworkGameRepository : GameRepository {

    override fun getProductList(
        selectedLanguage: String?,
        currency: String?,
        selectedGameType: String?,
        selectedGameProvider: String?
    ): Observable<JsonProductList> =
        ApiClient.createService(GameApi::class.java)
            .getProductList(selectedLanguage, currency, selectedGameType, selectedGameProvider)

    /**
     * Positional delegation: gameType fills selectedGameType and walletType fills
     * selectedGameProvider, so reordering these arguments would swap the query values.
     */
    override fun loadProducts(lang: String?, currencyCode: String?, gameType: String?, walletType: String?): Observable<JsonProductList> =
        getProductList(lang, currencyCode, gameType, walletType)

    /**
     * productName and gameCode are passed third and fourth to getLoginGame.
     */
    override fun getLoginGame(language: String?, currency: String?, productName: String?, gameCode: String?): Observable<JsonGetLoginGame> =
        ApiClient.createService(GameApi::class.java).getLoginGame(language, currency, productName, gameCode)

    /**
     * Uses the same RemoveFavoriteGameParam type as updateFavourite but returns
     * JsonAddFavoriteGame.
     */
    override fun addFavoriteGame(params: RemoveFavoriteGameParam): Observable<JsonAddFavoriteGame> =
        ApiClient.createService(GameApi::class.java).addFavoriteGame(params)

    /**
     * Maps onto removeFavoriteGame and returns JsonRemoveFavoriteGame.
     */
    override fun updateFavourite(params: RemoveFavoriteGameParam): Observable<JsonRemoveFavoriteGame> =
        ApiClient.createService(GameApi::class.java).removeFavoriteGame(params)
}
