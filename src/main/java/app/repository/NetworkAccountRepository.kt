/*
 * Implements AccountRepository by forwarding each call to an AccountApi service built for that
 * call. Six methods hit AccountApi directly, and the other two reuse getBankList, so three bank
 * names share one request. No state is kept between calls.
 */
package app.repository

import app.api.AccountApi
import app.network.ApiClient
import com.evneren.eubet.server.body.ChangePasswordParams
import com.evneren.eubet.server.body.ClaimVerificationParam
import com.evneren.eubet.server.body.RemoveBankParam
import com.evneren.eubet.server.body.VerifyMobileParams
import com.evneren.eubet.server.response.JsonGetBankList
import com.evneren.eubet.server.response.JsonMyProfile
import com.evneren.eubet.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Each call creates the service anew, so it uses the base URL current at that moment.
 */
class NetworkAccountRepository : AccountRepository {

    override fun getMyProfile(lang: String?, cur: String?): Observable<JsonMyProfile> =
        ApiClient.createService(AccountApi::class.java).getMyProfile(lang, cur)

    /**
     * email is forwarded as given. The interface's null default applies to this override too, so a
     * caller that omits email sends null.
     */
    override fun verifyEmail(lang: String?, cur: String?, email: String?): Observable<RootResponse> =
        ApiClient.createService(AccountApi::class.java).verifyEmail(lang, cur, email)

    override fun changePassword(params: ChangePasswordParams): Observable<RootResponse> =
        ApiClient.createService(AccountApi::class.java).changePassword(params)

    /**
     * A null params is passed to AccountApi unchanged.
     */
    override fun claimVerificationReward(params: ClaimVerificationParam?): Observable<RootResponse> =
        ApiClient.createService(AccountApi::class.java).claimVerificationReward(params)

    /**
     * Maps onto submitMobileVerification. It is the only method here whose AccountApi call has a
     * different name.
     */
    override fun verifyMobile(params: VerifyMobileParams): Observable<RootResponse> =
        ApiClient.createService(AccountApi::class.java).submitMobileVerification(params)

    override fun getBankList(lang: String?, cur: String?): Observable<JsonGetBankList> =
        ApiClient.createService(AccountApi::class.java).getBankList(lang, cur)

    /**
     * Goes through getBankList rather than AccountApi, so any change to getBankList also changes
     * this result.
     */
    override fun getBankAccountList(lang: String?, cur: String?): Observable<JsonGetBankList> =
        getBankList(lang, cur)

    /**
     * Same path as getBankAccountList, so the deposit screen gets the same JsonGetBankList as the
     * bank list.
     */
    override fun fetchDepositData(lang: String?, cur: String?): Observable<JsonGetBankList> =
        getBankList(lang, cur)

    /**
     * A null params is passed on unchanged, as in claimVerificationReward.
     */
    override fun removeBank(params: RemoveBankParam?): Observable<RootResponse> =
        ApiClient.createService(AccountApi::class.java).removeBank(params)
}
