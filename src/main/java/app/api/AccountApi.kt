/*
 * Declares the Retrofit endpoints for a signed-in member's account: email and mobile verification,
 * profile, password, bank accounts and referral data. Each method maps to one relative path
 * resolved against the Retrofit base URL and returns an Observable that emits the parsed response.
 * Several paths are shared by a GET that reads and a POST that writes, such as my-profile,
 * verify-mobile and add-bank. Most GET calls carry lang and cur query values, which Retrofit
 * leaves out of the URL when they are null.
 */
package app.api

import com.evneren.eubet.server.body.AddBankParams
import com.evneren.eubet.server.body.ChangePasswordParams
import com.evneren.eubet.server.body.ClaimVerificationParam
import com.evneren.eubet.server.body.MyProfileParams
import com.evneren.eubet.server.body.RemoveBankParam
import com.evneren.eubet.server.body.VerifyMobileParams
import com.evneren.eubet.server.response.JsonGetBankList
import com.evneren.eubet.server.response.JsonGetMobileVerificationCode
import com.evneren.eubet.server.response.JsonMyProfile
import com.evneren.eubet.server.response.JsonPostAddBank
import com.evneren.eubet.server.response.JsonReferral
import com.evneren.eubet.server.response.JsonReferralBonus
import com.evneren.eubet.server.response.JsonReferralUserList
import com.evneren.eubet.server.response.RootResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface AccountApi {

    /**
     * Because email defaults to null, calling with only lang and cur sends no email query
     * parameter at all.
     */
    @GET("verify-email")
    fun verifyEmail(@Query("lang") lang: String?, @Query("cur") cur: String?, @Query("email") email: String? = null): Observable<RootResponse>

    @GET("my-profile")
    fun getMyProfile(@Query("lang") lang: String?, @Query("cur") cur: String?): Observable<JsonMyProfile>

    @POST("my-profile")
    fun updateProfile(@Body params: MyProfileParams): Observable<RootResponse>

    @POST("change-password")
    fun changePassword(@Body params: ChangePasswordParams): Observable<RootResponse>

    @POST("claim-verification-reward")
    fun claimVerificationReward(@Body params: ClaimVerificationParam?): Observable<RootResponse>

    /**
     * Shares its response type with resendVerifyMobile, and submitMobileVerification posts back to
     * this same verify-mobile path.
     */
    @GET("verify-mobile")
    fun getMobileVerificationCode(@Query("lang") lang: String?, @Query("cur") cur: String?): Observable<JsonGetMobileVerificationCode>

    @POST("verify-mobile")
    fun submitMobileVerification(@Body params: VerifyMobileParams): Observable<RootResponse>

    @GET("resend-verify-mobile")
    fun resendVerifyMobile(@Query("lang") lang: String?, @Query("cur") cur: String?): Observable<JsonGetMobileVerificationCode>

    /**
     * The GET on add-bank yields the bank list, while addBank below POSTs to the same path.
     */
    @GET("add-bank")
    fun getBankList(@Query("lang") lang: String?, @Query("cur") cur: String?): Observable<JsonGetBankList>

    @POST("remove-bank")
    fun removeBank(@Body param: RemoveBankParam?): Observable<RootResponse>

    @POST("add-bank")
    fun addBank(@Body param: AddBankParams?): Observable<JsonPostAddBank>

    /**
     * page, fdate and tdate are optional filters, and a null for any of them drops that query
     * parameter from the URL.
     */
    @GET("referral-bonus")
    fun getReferralBonus(@Query("lang") lang: String?, @Query("cur") cur: String?, @Query("page") page: Int?, @Query("fdate") fromDate: String?, @Query("tdate") toDate: String?): Observable<JsonReferralBonus>

    @GET("referral-user-list")
    fun getReferralUserList(@Query("lang") lang: String?, @Query("cur") cur: String?, @Query("page") page: Int?): Observable<JsonReferralUserList>

    @GET("referral")
    fun getReferral(@Query("lang") lang: String?, @Query("cur") cur: String?): Observable<JsonReferral>
}
