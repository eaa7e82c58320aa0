/*
 * Declares the Retrofit endpoints used around sign-in: password and LINE login, registration with
 * an OTP, password reset, the app version check, master data, push token saving and key retrieval.
 * Every call returns an Observable that performs its request once subscribed and emits the parsed
 * body. Password reset uses sendOtp, verifyOtp and resetPassword, each on its own path and with
 * its own body type. Every request body here is a non-null type except the one for
 * validateUsersPassword.
 */
package app.api

import com.evneren.eubet.server.body.AuthLineParams
import com.evneren.eubet.server.body.GetRegisterOtpParams
import com.evneren.eubet.server.body.LineRegisterParams
import com.evneren.eubet.server.body.LoginParams
import com.evneren.eubet.server.body.PushNotificationSaveTokenParam
import com.evneren.eubet.server.body.RegisterParams
import com.evneren.eubet.server.body.ResetPasswordParam
import com.evneren.eubet.server.body.SendResetPasswordOtpParam
import com.evneren.eubet.server.body.VerifyPasswordParam
import com.evneren.eubet.server.body.VerifyResetPasswordOtpParam
import com.evneren.eubet.server.response.JsonAppVersion
import com.evneren.eubet.server.response.JsonAuthLine
import com.evneren.eubet.server.response.JsonGetKey
import com.evneren.eubet.server.response.JsonLineRegister
import com.evneren.eubet.server.response.JsonLogin
import com.evneren.eubet.server.response.JsonMasterData
import com.evneren.eubet.server.response.JsonRegister
import com.evneren.eubet.server.response.JsonRegisterVerifyOtp
import com.evneren.eubet.server.response.JsonSendResetPassword
import com.evneren.eubet.server.response.JsonVerifyPassword
import com.evneren.eubet.server.response.RootResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface AuthApi {
    @POST("login")
    fun login(
        @Body params: LoginParams
    ): Observable<JsonLogin>

    @POST("register")
    fun register(
        @Body params: RegisterParams
    ): Observable<JsonRegister>

    /**
     * Registration OTPs go to register-send-otp, a path separate from send-otp, which takes the
     * reset-password parameter type.
     */
    @POST("register-send-otp")
    fun registerSendOtp(
        @Body params: GetRegisterOtpParams
    ): Observable<JsonRegisterVerifyOtp>

    @POST("send-otp")
    fun sendOtp(
        @Body params: SendResetPasswordOtpParam
    ): Observable<JsonSendResetPassword>

    @POST("verify-otp")
    fun verifyOtp(@Body params: VerifyResetPasswordOtpParam): Observable<RootResponse>

    @POST("reset-password")
    fun resetPassword(
        @Body params: ResetPasswordParam
    ): Observable<RootResponse>

    /**
     * MemberApi declares the same apk_version GET with the same query names and response type, so
     * either interface can make this check.
     */
    @GET("apk_version")
    fun getAppVersion(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("platform") platform: String?,
        @Query("ver") version: String?
    ): Observable<JsonAppVersion>

    /**
     * Unlike most calls, this one sends no cur value and identifies the device through the
     * device_id query parameter instead.
     */
    @GET("master-data")
    fun getMasterData(
        @Query("lang") lang: String?,
        @Query("device_id") deviceId: String?

    ): Observable<JsonMasterData>

    @POST("push-notification-save-token")
    fun saveePushNotificationToken(@Body params: PushNotificationSaveTokenParam): Observable<RootResponse>

    /**
     * authLine and lineRegister each take their own body and response types, kept apart from login
     * and register.
     */
    @POST("auth-line")
    fun authLine(@Body param: AuthLineParams): Observable<JsonAuthLine>

    @POST("line-register")
    fun lineRegister(@Body param: LineRegisterParams): Observable<JsonLineRegister>

    @POST("validate-users-password")
    fun validateUsersPassword(@Body params: VerifyPasswordParam?): Observable<JsonVerifyPassword>

    /**
     * Takes no parameters, so the request URL is just get-key resolved against the base URL.
     */
    @GET("get-key")
    fun getKey(): Observable<JsonGetKey>
}
