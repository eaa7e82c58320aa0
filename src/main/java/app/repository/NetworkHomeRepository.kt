/*
 * Implements HomeRepository by forwarding each call to a HomeApi service built for that call,
 * without keeping state between calls.
 */
package app.repository

import app.api.HomeApi
import app.network.ApiClient
import com.evneren.eubet.server.response.JsonClaimRandomBonusGift
import com.evneren.eubet.server.response.JsonEventList
import com.evneren.eubet.server.response.JsonHome
import io.reactivex.rxjava3.core.Observable

/**
 * Each call creates the service anew, so it uses the base URL current at that moment.
 */
class NetworkHomeRepository : HomeRepository {

    /**
     * getHome1 maps onto HomeApi.getHome, with uid passed third.
     */
    override fun getHome1(language: String?, currency: String?, uid: String?): Observable<JsonHome> =
        ApiClient.createService(HomeApi::class.java).getHome(language, currency, uid)

    override fun getEventList(lang: String?, cur: String?): Observable<JsonEventList> =
        ApiClient.createService(HomeApi::class.java).getEventList(lang, cur)

    /**
     * orEmpty turns null into "" and leaves any other link unchanged, so postEndpoint never
     * receives null.
     */
    override fun postGiftClaim(claimLink: String?): Observable<JsonClaimRandomBonusGift> =
        ApiClient.createService(HomeApi::class.java).postEndpoint(claimLink.orEmpty())
}
