/*
 * Drives login with LINE credentials: the LINE result held in authToken is turned into
 * AuthLineParams, sent to the auth API, and the reply is spread over subjects the UI observes. A
 * reply with an access token is merged into the stored UserCover, reported to AppsFlyer and
 * announced through loginSuccess. A reply without one sets tokenMissing instead. The handler
 * classes in this package reach into these subjects and dependencies to report field errors and
 * registration results.
 */
package app.auth

import android.app.Application
import app.api.AuthApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.WebViewData
import app.core.AppsFlyerTracker
import app.core.DeviceInfo
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.core.SignatureGenerator
import app.model.AuthLineUserModel
import app.network.ApiClient
import app.preference.AppsFlyerPreference
import app.repository.AuthRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.body.AuthLineParams
import com.evneren.eubet.server.response.AuthLineCover
import com.evneren.eubet.server.response.Currency
import com.evneren.eubet.server.response.UserCover

/**
 * Dependencies are public vals; LineRegisterSuccessHandler reads sessionManager and
 * appsFlyerManager through them.
 */
class AuthLineViewModel(
    application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val deviceManager: DeviceInfo,
    val signatureManager: SignatureGenerator,
    val deviceUuidManager: DeviceUuidManager,
    val appsFlyerManager: AppsFlyerTracker,
    val appFlyerPreference: AppsFlyerPreference
) : BaseViewModel(application) {

    // output
    val authToken = createSubject<AuthLineUserModel>()
    val errorCode = createSubject<Int>()
    val loading = createSubject<Boolean>()
    val tokenMissing = createSubject<Boolean>()
    val currency = createSubject<Currency>()
    val savedUsername = createSubject<String>()
    val savedPassword = createSubject<String>()
    val savedEmail = createSubject<String>()
    val savedRefCode = createSubject<String>()
    val savedPromoCode = createSubject<String>()
    /**
     * Getter returning the same savedPromoCode subject each time, so values pushed through either
     * name reach the same observers.
     */
    val promoRelay get() = savedPromoCode
    val usernameError = createSubject<ValidateResult>()
    val passwordError = createSubject<ValidateResult>()
    val emailError = createSubject<ValidateResult>()
    val mobileError = createSubject<ValidateResult>()
    val refCodeError = createSubject<ValidateResult>()
    /**
     * Fired on the success paths of both loginWithAuthLine and LineRegisterSuccessHandler.
     */
    val loginSuccess = createPublishSubject<Unit>()


    val authLine = createSubject<AuthLineCover>()
    val navigation = createPublishSubject<WebViewData>()


    /**
     * Reads the latest authToken value; if none is present, accessToken, idToken and expiresIn are
     * all sent as null.
     */
    fun loginWithAuthLine() {
        // Reset first, so a true left by an earlier attempt does not remain while this request
        // runs.
        tokenMissing.accept(false)

        val params = AuthLineParams().apply {
            // With no currency in the session, both lang and cur are null.
            lang = sessionManager.currency?.selectedLanguage
            cur = sessionManager.currency?.currency
            accessToken = authToken.value?.lineAccessToken
            idToken = authToken.value?.lineProfileUserId
            expiresIn = authToken.value?.lineCredentialExpiresInMills
            deviceModel = DeviceInfo.getDeviceName()
            osVersion = DeviceInfo.sdkVersion
            osPlatform = deviceManager.platform
            randomCode = deviceUuidManager.getDeviceUuid()
        }

        state.accept(LoadingState.LOADING)
        // Failures go to handleError; the success block acts only when checkSuccess approves the
        // response.
        subscribeResult(
            ApiClient.createService(AuthApi::class.java).authLine(params),
            { response ->
                if (checkSuccess(response)) {
                    response.data?.let { authLine.accept(it) }
                    // Nothing is emitted for a field that is null in the response.
                    response.data?.username?.let { savedUsername.accept(it) }
                    response.data?.password?.let { savedPassword.accept(it) }
                    response.data?.lineEmail?.let { savedEmail.accept(it) }

                    // 認証成功 - ユーザー情報を保存
                    val accessToken = response.data?.accessToken
                    // An empty string counts as missing, so it takes the tokenMissing branch just
                    // like null.
                    if (!accessToken.isNullOrEmpty()) {
                        // The existing cover is mutated, so its other fields are kept; only these
                        // four are overwritten before saving.
                        val userCover = sessionManager.userCover ?: UserCover()
                        userCover.accessToken = response.data?.accessToken
                        userCover.username = response.data?.username
                        userCover.currency = response.data?.currency
                        userCover.userEncryptedId = response.data?.userEncryptedId
                        sessionManager.saveUserCover(userCover)

                        // The response signature serves as the AppsFlyer user id and may be null.
                        val userId = response.data?.signature
                        appsFlyerManager.logFirstTimeLogin(userId)

                        loginSuccess.accept(Unit)

                    } else {
                        tokenMissing.accept(true)
                    }
                }
            }, { handleError(it) }
        )
    }


}
