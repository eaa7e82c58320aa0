package app.repository

import com.evneren.eubet.server.response.JsonClaimRandomBonusGift
import com.evneren.eubet.server.response.JsonEventList
import com.evneren.eubet.server.response.JsonHome
import io.reactivex.rxjava3.core.Observable

/**
 * Home content, event list and gift claims over HomeApi.
 */
interface HomeRepository {

    /**
     * uid is sent as "appsflyer_id".
     */
    fun getHome1(language: String?, currency: String?, uid: String?): Observable<JsonHome>

    fun getEventList(lang: String?, cur: String?): Observable<JsonEventList>

    /**
     * POSTs to the banner's claim link through HomeApi.postEndpoint. A null link becomes an empty
     * path.
     */
    fun postGiftClaim(claimLink: String?): Observable<JsonClaimRandomBonusGift>
}
