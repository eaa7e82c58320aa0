/*
 * Implements ApiRepository by forwarding each member call to a MemberApi service built for that
 * call. Most names match MemberApi one to one, while promotion and getBlogArticleList map onto
 * MemberApi methods with other names. Arguments keep the interface's order, and no state is kept
 * between calls.
 */
package app.repository

import app.api.MemberApi
import app.network.ApiClient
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
 * Each call creates the service anew, so it uses the base URL current at that moment.
 */
class NetworkApiRepository : ApiRepository {

    override fun updateUserSubscribed(params: UpdateUserSubscribedParam): Observable<JsonUpdateUserSubscribed> =
        ApiClient.createService(MemberApi::class.java).updateUserSubscribed(params)

    override fun logout(params: LogoutParams): Observable<RootResponse> =
        ApiClient.createService(MemberApi::class.java).logout(params)

    override fun applyPromotion(params: ApplyPromotionParam): Observable<RootResponse> =
        ApiClient.createService(MemberApi::class.java).applyPromotion(params)

    /**
     * Maps onto getPromotion, with filterType as the third argument, so swapping arguments would
     * send the filter under the wrong name.
     */
    override fun promotion(lang: String?, cur: String?, filterType: String?): Observable<JsonPromotion> =
        ApiClient.createService(MemberApi::class.java).getPromotion(lang, cur, filterType)

    /**
     * Maps onto getAllBlog, passing category and page on in the same order, with null allowed for
     * each.
     */
    override fun getBlogArticleList(lang: String?, cur: String?, category: String?, page: Int?): Observable<JsonBlogList> =
        ApiClient.createService(MemberApi::class.java).getAllBlog(lang, cur, category, page)

    /**
     * Same argument order as getBlogArticleList, forwarded to the MemberApi method of the same
     * name.
     */
    override fun getMemberMessageList(lang: String?, cur: String?, category: String?, page: Int?): Observable<JsonMemberMessageList> =
        ApiClient.createService(MemberApi::class.java).getMemberMessageList(lang, cur, category, page)
}
