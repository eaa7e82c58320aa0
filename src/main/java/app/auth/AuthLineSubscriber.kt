/*
 * Handles events from the LINE login screen on a LoginViewModel. Type 0 mirrors text into
 * `passwordInput`. Any other type takes the AuthLineUserModel from the LINE sign-in, builds
 * AuthLineParams and sends the `authLine` request. The loading state is emitted before the
 * request, and AuthLineResponseHandler or ErrorInfoHandler2 receives the outcome.
 */
package app.auth

import app.base.LoadingState
import app.core.DeviceInfo
import app.network.ApiClient
import app.api.AuthApi
import app.model.AuthLineUserModel
import com.evneren.eubet.server.body.AuthLineParams
import io.reactivex.rxjava3.functions.Consumer

class AuthLineSubscriber(
    private val owner: LoginViewModel,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (type) {
            0 -> {
                val otp = event as CharSequence
                // The push is skipped when `otpRequired.value` equals the event, which compares
                // the raw CharSequence with that value.
                if (owner.otpRequired.value != otp) {
                    owner.passwordInput.onNext(otp.toString())
                }
            }

            else -> {
                val authData = event as AuthLineUserModel

                val param = AuthLineParams().apply {
                    // Both language and currency come from the stored currency, and both are null
                    // when none is set.
                    this.lang = owner.sessionManager.getCurrency()?.selectedLanguage
                    this.cur = owner.sessionManager.getCurrency()?.currency
                    // The LINE profile user id is sent in the `idToken` field.
                    this.idToken = authData.lineProfileUserId
                    this.accessToken = authData.lineAccessToken
                    this.expiresIn = authData.lineCredentialExpiresInMills
                    this.deviceModel = DeviceInfo.getDeviceName()
                    this.osVersion = DeviceInfo.getSdkVersion()
                    this.osPlatform = owner.deviceManager.platform
                    this.randomCode = owner.deviceUuidManager.getRandomCode()
                }

                owner.state.onNext(LoadingState.DISPLAY_LOADING)

                owner.subscribeResult(
                    ApiClient.createService(AuthApi::class.java).authLine(param),
                    AuthLineResponseHandler(owner, authData),
                    ErrorInfoHandler2(owner)
                )
            }
        }
    }
}
