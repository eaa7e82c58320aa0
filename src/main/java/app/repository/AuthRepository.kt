/*
 * Declares the sign-in, registration, OTP and password calls, each returning an RxJava Observable
 * of the parsed response. This interface has no companion, unlike AccountRepository,
 * ApiRepository, GameRepository and TransferRepository, so callers need an instance such as
 * NetworkAuthRepository.
 */
package app.repository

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
 * Sign-in, registration, OTP and password checks over AuthApi.
 */
interface AuthRepository {

    /**
     * All four arguments are nullable and go on unchanged, in this order.
     */
    fun getAppVersion(lang: String?, cur: String?, platform: String?, version: String?): Observable<JsonAppVersion>

    fun login(params: LoginParams): Observable<JsonLogin>

    fun register(params: RegisterParams): Observable<JsonRegister>

    /**
     * Registration OTPs use GetRegisterOtpParams, while sendOtp below takes the reset-password
     * parameter type.
     */
    fun registerSendOtp(params: GetRegisterOtpParams): Observable<JsonRegisterVerifyOtp>

    /**
     * The same request as registerSendOtp.
     */
    fun getRegisterOtp(params: GetRegisterOtpParams): Observable<JsonRegisterVerifyOtp>

    /**
     * Returns JsonSendResetPassword, while verifyOtp returns only a RootResponse.
     */
    fun sendOtp(params: SendResetPasswordOtpParam): Observable<JsonSendResetPassword>

    fun verifyOtp(params: VerifyResetPasswordOtpParam): Observable<RootResponse>

    /**
     * The only call in this interface whose params may be null.
     */
    fun verifyPassword(params: VerifyPasswordParam?): Observable<JsonVerifyPassword>

    /**
     * The name is used as it stands, and the implementation forwards to an AuthApi method of the
     * same name.
     */
    fun saveePushNotificationToken(params: PushNotificationSaveTokenParam): Observable<RootResponse>
}
