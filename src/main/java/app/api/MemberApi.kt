/*
 * Declares the Retrofit endpoints for member-level actions: logout, promotions, blog posts, the
 * message centre, subscription settings and the app version check. Read calls are GETs taking lang
 * and cur, with category and page added for the paged blog and message lists. Write calls are
 * POSTs that send a body object. Every method returns an Observable that emits the parsed
 * response.
 */
package app.api

import com.evneren.eubet.server.body.ApplyPromotionParam
import com.evneren.eubet.server.body.DeleteAllMemberMessageParam
import com.evneren.eubet.server.body.LogoutParams
import com.evneren.eubet.server.body.UpdateMessageStatusParams
import com.evneren.eubet.server.body.UpdateUserSubscribedParam
import com.evneren.eubet.server.response.JsonAppVersion
import com.evneren.eubet.server.response.JsonBlogList
import com.evneren.eubet.server.response.JsonMemberMessageList
import com.evneren.eubet.server.response.JsonPromotion
import com.evneren.eubet.server.response.JsonUpdateMessageCenter
import com.evneren.eubet.server.response.JsonUpdateUserSubscribed
import com.evneren.eubet.server.response.RootResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface MemberApi {

    @POST("logout")
    fun logout(@Body params: LogoutParams): Observable<RootResponse>

    /**
     * filterType is sent as filter_type, and a null value leaves that filter out of the query.
     */
    @GET("promotion")
    fun getPromotion(@Query("lang") lang: String?,
                     @Query("cur") cur: String?,
                     @Query("filter_type") filterType: String?): Observable<JsonPromotion>

    @POST("apply-promotion")
    fun applyPromotion(@Body params: ApplyPromotionParam): Observable<RootResponse>

    /**
     * The cur query value comes from a parameter named currency, and a null page sends no page
     * parameter.
     */
    @GET("all-blog")
    fun getAllBlog(
        @Query("lang") lang: String?, @Query("cur") currency: String?, @Query("category") category: String?, @Query("page") page: Int?
    ): Observable<JsonBlogList>

    @GET("member-message-list")
    fun getMemberMessageList(
        @Query("lang") lang: String?, @Query("cur") currency: String?, @Query("category") category: String?, @Query("page") page: Int?
    ): Observable<JsonMemberMessageList>

    /**
     * Status updates return a JsonUpdateMessageCenter rather than the plain RootResponse that
     * deleteAllMessage returns.
     */
    @POST("update-member-message-status")
    fun updateMemberMessageStatus(@Body params: UpdateMessageStatusParams): Observable<JsonUpdateMessageCenter>

    @POST("delete-all-message")
    fun deleteAllMessage(@Body params: DeleteAllMemberMessageParam): Observable<RootResponse>

    @POST("update-user-subscribed")
    fun updateUserSubscribed(@Body params: UpdateUserSubscribedParam): Observable<JsonUpdateUserSubscribed>

    /**
     * Same path, query names and response type as AuthApi.getAppVersion.
     */
    @GET("apk_version")
    fun getAppVersion(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("platform") platform: String?,
        @Query("ver") version: String?
    ): Observable<JsonAppVersion>
}
