package app.repository

import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.response.JsonAddFavoriteGame
import com.evneren.eubet.server.response.JsonGetLoginGame
import com.evneren.eubet.server.response.JsonProductList
import com.evneren.eubet.server.response.JsonRemoveFavoriteGame
import io.reactivex.rxjava3.core.Observable

/**
 * Product lists, game login and favourites over GameApi.
 */
interface GameRepository {

    /**
     * selectedGameType is sent as "game_type" and selectedGameProvider as "provider_wallet".
     */
    fun getProductList(
        selectedLanguage: String?,
        currency: String?,
        selectedGameType: String?,
        selectedGameProvider: String?
    ): Observable<JsonProductList>

    /**
     * The same request as getProductList.
     */
    fun loadProducts(lang: String?, currencyCode: String?, gameType: String?, walletType: String?): Observable<JsonProductList>

    /**
     * The game session for one game of a product (GET login-game).
     */
    fun getLoginGame(language: String?, currency: String?, productName: String?, gameCode: String?): Observable<JsonGetLoginGame>

    fun addFavoriteGame(params: RemoveFavoriteGameParam): Observable<JsonAddFavoriteGame>

    /**
     * Removes the games in params from the favourites (POST remove-favourite-game).
     */
    fun updateFavourite(params: RemoveFavoriteGameParam): Observable<JsonRemoveFavoriteGame>

    companion object {
        private val repository: GameRepository by lazy { NetworkGameRepository() }

        /**
         * The same request as getLoginGame.
         */
        fun getProductGames(lang: String?, cur: String?, product: String?, code: String?): Observable<JsonGetLoginGame> =
            repository.getLoginGame(lang, cur, product, code)

        /**
         * The same request as updateFavourite.
         */
        fun addRemoveFavourite(params: RemoveFavoriteGameParam): Observable<JsonRemoveFavoriteGame> =
            repository.updateFavourite(params)
    }
}
