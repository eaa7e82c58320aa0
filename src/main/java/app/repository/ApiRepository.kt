/*
 * Declares the member calls, each returning an RxJava Observable of the parsed response. A
 * companion holds one lazily built NetworkApiRepository, so callers can reach some calls without
 * an instance.
 */
package app.repository

import com.evneren.eubet.server.body.ApplyPromotionParam
import com.evneren.eubet.server.body.LogoutParams
import com.evneren.eubet.server.body.UpdateUserSubscribedParam
import com.evneren.eubet.server.response.JsonBlogList
import com.evneren.eubet.server.response.JsonMemberMessageList
import com.evneren.eubet.server.response.JsonPromotion
import com.evneren.eubet.server.response.JsonUpdateUserSubscribed
import com.evneren.eubet.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Member calls over MemberApi: logout, push subscription, promotions, blog and messages.
 */
interface ApiRepository {

    /**
     * The parameter type and the response type differ, so the caller reads the subscription result
     * from JsonUpdateUserSubscribed and not from RootResponse.
     */
    fun updateUserSubscribed(params: UpdateUserSubscribedParam): Observable<JsonUpdateUserSubscribed>

    fun logout(params: LogoutParams): Observable<RootResponse>

    fun applyPromotion(params: ApplyPromotionParam): Observable<RootResponse>

    /**
     * filterType is sent as "filter_type".
     */
    fun promotion(lang: String?, cur: String?, filterType: String?): Observable<JsonPromotion>

    fun getBlogArticleList(lang: String?, cur: String?, category: String?, page: Int?): Observable<JsonBlogList>

    /**
     * Takes the same four arguments in the same order as getBlogArticleList.
     */
    fun getMemberMessageList(lang: String?, cur: String?, category: String?, page: Int?): Observable<JsonMemberMessageList>

    companion object {
        // Built on the first call of logout or applyPromotion and then reused; Kotlin's default
        // lazy mode synchronizes that first creation across threads.
        private val repository: ApiRepository by lazy { NetworkApiRepository() }

        // Only logout and applyPromotion are on the companion; the other calls need an
        // ApiRepository instance.
        fun logout(params: LogoutParams): Observable<RootResponse> = repository.logout(params)

        fun applyPromotion(params: ApplyPromotionParam): Observable<RootResponse> =
            repository.applyPromotion(params)
    }
}
