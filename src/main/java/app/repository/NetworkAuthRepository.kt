/*
 * Implements AuthRepository by forwarding each call to an AuthApi service built for that call.
 * Seven methods hit AuthApi directly; getRegisterOtp reuses registerSendOtp, so both OTP names
 * send one request. verifyPassword is the only method here that maps onto an AuthApi method with a
 * different name.
 */
package app.repository

import app.api.AuthApi
import app.network.ApiClient
import com.evneren.eubet.server.body.GetRegisterOtpParams
import com.evneren.eubet.server.body.LoginParams
import com.evneren.eubet.server.body.PushNotificationSaveTokenParam
import com.evneren.eubet.server.body.RegisterParams
import com.evneren.eubet.server.body.SendResetPasswordOtpParam
import com.evneren.eubet.server.body.VerifyPasswordParam
import com.evneren.eubet.server.body.VerifyResetPasswordOtpParam
import com.evneren.eubet.server.response.JsonAppVersion
import com.evneren.eubet.server.response.JsonLogin
import com.evneren.eubet.server.response.JsonRegister
import com.evneren.eubet.server.response.JsonRegisterVerifyOtp
import com.evneren.eubet.server.response.JsonSendResetPassword
import com.evneren.eubet.server.response.JsonVerifyPassword
import com.evneren.eubet.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Each call creates the service anew, so it uses the base URL current at that moment.
 */
class NetworkAuthRepository : AuthRepository {

    /**
     * lang, cur, platform and version go to getAppVersion in this order, and nulls are passed
     * through.
     */
    override fun getAppVersion(lang: String?, cur: String?, platform: String?, version: String?): Observable<JsonAppVersion> =
        ApiClient.createService(AuthApi::class.java).getAppVersion(lang, cur, platform, version)

    /**
     * The JsonLogin result is returned as it is, and nothing is cached or stored here.
     */
    override fun login(params: LoginParams): Observable<JsonLogin> =
        ApiClient.createService(AuthApi::class.java).login(params)

    override fun register(params: RegisterParams): Observable<JsonRegister> =
        ApiClient.createService(AuthApi::class.java).register(params)

    override fun registerSendOtp(params: GetRegisterOtpParams): Observable<JsonRegisterVerifyOtp> =
        ApiClient.createService(AuthApi::class.java).registerSendOtp(params)

    /**
     * Delegates to registerSendOtp, so both names send the same request with the same params.
     */
    override fun getRegisterOtp(params: GetRegisterOtpParams): Observable<JsonRegisterVerifyOtp> =
        registerSendOtp(params)

    /**
     * Uses the reset-password params, while the register OTP methods above use
     * GetRegisterOtpParams.
     */
    override fun sendOtp(params: SendResetPasswordOtpParam): Observable<JsonSendResetPassword> =
        ApiClient.createService(AuthApi::class.java).sendOtp(params)

    /**
     * Returns a bare RootResponse, so the caller reads success from that type's own fields.
     */
    override fun verifyOtp(params: VerifyResetPasswordOtpParam): Observable<RootResponse> =
        ApiClient.createService(AuthApi::class.java).verifyOtp(params)

    /**
     * Maps onto validateUsersPassword, and a null params is forwarded unchanged.
     */
    override fun verifyPassword(params: VerifyPasswordParam?): Observable<JsonVerifyPassword> =
        ApiClient.createService(AuthApi::class.java).validateUsersPassword(params)

    /**
     * Same name as the AuthApi method, kept as it stands.
     */
    override fun saveePushNotificationToken(params: PushNotificationSaveTokenParam): Observable<RootResponse> =
        ApiClient.createService(AuthApi::class.java).saveePushNotificationToken(params)
}
