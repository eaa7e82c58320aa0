/*
 * Declares the Retrofit endpoints for the home screen, the event list and random bonus gift
 * claims, plus two calls whose path is supplied by the caller at run time.
 */
package app.api

import com.evneren.eubet.server.body.ClaimBonusGiftParam
import com.evneren.eubet.server.response.JsonBannerNav
import com.evneren.eubet.server.response.JsonClaimRandomBonusGift
import com.evneren.eubet.server.response.JsonEventList
import com.evneren.eubet.server.response.JsonHome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface HomeApi {
    @GET("home")
    fun getHome(@Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("appsflyer_id") appsflyerId: String?
    ): Observable<JsonHome>

    @GET("event-list")
    fun getEventList(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?
    ): Observable<JsonEventList>

    @POST("claim-random-bonus-campaign-gift")
    fun claimRandomBonusGift(@Body params: ClaimBonusGiftParam): Observable<JsonClaimRandomBonusGift>

    /**
     * With encoded set to true, the endpointUrl value is inserted as given, so slashes in it stay
     * path separators instead of being percent-encoded.
     */
    @GET("{endpointUrl}")
    fun getBannerNav(
        @Path(value = "endpointUrl", encoded = true) endpointUrl: String,
    ): Observable<JsonBannerNav>

    /**
     * Posts to whatever path the caller passes, with no request body parameter, and parses the
     * reply as JsonClaimRandomBonusGift.
     */
    @POST("{endpointUrl}")
    fun postEndpoint(
        @Path("endpointUrl", encoded = true) endpointUrl: String,
    ): Observable<JsonClaimRandomBonusGift>
}
