package app.repository

import com.evneren.eubet.server.body.ChangePasswordParams
import com.evneren.eubet.server.body.ClaimVerificationParam
import com.evneren.eubet.server.body.RemoveBankParam
import com.evneren.eubet.server.body.VerifyMobileParams
import com.evneren.eubet.server.response.JsonGetBankList
import com.evneren.eubet.server.response.JsonMyProfile
import com.evneren.eubet.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Profile, verification and saved-bank calls over AccountApi.
 */
interface AccountRepository {

    fun getMyProfile(lang: String?, cur: String?): Observable<JsonMyProfile>

    /** Asks for the verification email, to [email] when one is typed. */
    fun verifyEmail(lang: String?, cur: String?, email: String? = null): Observable<RootResponse>

    fun changePassword(params: ChangePasswordParams): Observable<RootResponse>

    fun claimVerificationReward(params: ClaimVerificationParam?): Observable<RootResponse>

    /**
     * Submits the mobile verification code (POST verify-mobile).
     */
    fun verifyMobile(params: VerifyMobileParams): Observable<RootResponse>

    /**
     * The bank options and the user's saved banks (GET add-bank).
     */
    fun getBankList(lang: String?, cur: String?): Observable<JsonGetBankList>

    /**
     * The same request as getBankList.
     */
    fun getBankAccountList(lang: String?, cur: String?): Observable<JsonGetBankList>

    /**
     * The same request as getBankList; the deposit screen reads its saved banks from it.
     */
    fun fetchDepositData(lang: String?, cur: String?): Observable<JsonGetBankList>

    fun removeBank(params: RemoveBankParam?): Observable<RootResponse>

    companion object {
        private val repository: AccountRepository by lazy { NetworkAccountRepository() }

        fun verifyEmail(lang: String?, cur: String?): Observable<RootResponse> =
            repository.verifyEmail(lang, cur)
    }
}
