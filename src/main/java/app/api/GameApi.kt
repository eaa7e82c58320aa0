/*
 * Declares the Retrofit endpoints for the game catalogue, favourite games, launching a game and
 * changing a game password, each returning an Observable of the parsed response. The favourite
 * calls and changeGamePassword send request bodies, while the other calls pass lang, cur and
 * filters as query values.
 */
package app.api

import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.body.ChangeGamePasswordParam
import com.evneren.eubet.server.response.JsonAddFavoriteGame
import com.evneren.eubet.server.response.JsonChangeGamePassword
import com.evneren.eubet.server.response.JsonFavoriteGame
import com.evneren.eubet.server.response.JsonGetLoginGame
import com.evneren.eubet.server.response.JsonProductList
import com.evneren.eubet.server.response.JsonRemoveFavoriteGame
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface GameApi {

    /**
     * The parameter named code is sent as game_type, and a null providerWallet leaves the
     * provider_wallet filter out.
     */
    @GET("product-list")
    fun getProductList(@Query("lang") lang: String?,
        @Query("cur") cur: String?, @Query("game_type") code: String?, @Query("provider_wallet") providerWallet: String?): Observable<JsonProductList>

    @GET("get-member-favourite-game")
    fun getFavoriteGame(@Query("lang") lang: String?, @Query("cur") cur: String?): Observable<JsonFavoriteGame>

    /**
     * Adding and removing a favourite both send a RemoveFavoriteGameParam body, so one object
     * built for a game serves either call.
     */
    @POST("add-favourite-game")
    fun addFavoriteGame(@Body params: RemoveFavoriteGameParam): Observable<JsonAddFavoriteGame>

    @POST("remove-favourite-game")
    fun removeFavoriteGame(@Body params: RemoveFavoriteGameParam): Observable<JsonRemoveFavoriteGame>

    /**
     * providerCode goes out as the product query parameter, alongside game_code.
     */
    @GET("login-game")
    fun getLoginGame(@Query("lang") lang: String?, @Query("cur") cur: String?, @Query("product") providerCode: String?, @Query("game_code") gameCode: String?): Observable<JsonGetLoginGame>

    @POST("change_game_password")
    fun changeGamePassword(@Body params: ChangeGamePasswordParam?): Observable<JsonChangeGamePassword>
}
