/*
 * Submits email sign-up: 0 stores the text later sent as the username, and any other value
 * validates the form and, when every error relay is valid, sends a register request. Validation
 * maps four text relays through NonEmptyTextFilter into their validators, then allValid reads four
 * error relays. The assignments below show which relay feeds each request field.
 */
package app.auth

import app.base.LoadingState
import app.ui.allValid
import com.evneren.eubet.server.body.RegisterParams
import io.reactivex.rxjava3.functions.Consumer

class RegisterSubmitConsumer(
    private val owner: LoginViewModel2,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (branch) {
            0 -> owner.passwordLiveData.accept(o.toString())
            else -> with(owner) {
                /** validate input */
                owner.passwordLiveData.map(NonEmptyTextFilter)
                    .collectFlow(FieldValidationObserver(owner, 1))

                owner.paymentMethodLiveData
                    .map(NonEmptyTextFilter)
                    .collectFlow(RegisterRewardConsumer(owner, 2))

                owner.conversionLoadingLiveData
                    .map(NonEmptyTextFilter)
                    .collectFlow(AuthFormObserver(owner, 2))

                owner.phoneNumberLiveData
                    .map(NonEmptyTextFilter)
                    .collectFlow(FieldValidationObserver(owner, 2))

                /** build params */
                val isFormValid = listOf(
                    owner.usernameErrorLiveData,
                    owner.otpErrorLiveData,
                    owner.errorLiveData,
                    owner.noteErrorLiveData
                ).allValid()


                if (isFormValid) {
                    val params = RegisterParams()
                    params.lang = owner.sessionManager.getCurrency()?.selectedLanguage
                    params.cur = owner.sessionManager.getCurrency()?.currency
                    params.username = owner.passwordLiveData.value
                    params.password = owner.conversionLoadingLiveData.value
                    // Password and confirmation are read from the same relay, so they always match
                    // in the request.
                    params.passwordConfirmation = owner.conversionLoadingLiveData.value
                    params.name = owner.paymentMethodLiveData.value
                    params.email = owner.phoneNumberLiveData.value
                    params.promoCode = owner.usernameLiveData.value
                    params.signature = owner.signatureManager.buildSignature(
                        "${owner.phoneNumberLiveData.value}${owner.passwordLiveData.value}${owner.conversionLoadingLiveData.value}"
                    )
                    params.registerMethod = "by_email"
                    params.deviceModel = owner.deviceManager.getDeviceName()
                    params.osVersion = owner.deviceManager.getSdkVersion()
                    params.osPlatform = owner.deviceManager.platform
                    params.randomCode = owner.deviceUuidManager.getDeviceUuid()

                    /** insert api */
                    owner.state.accept(LoadingState.DISPLAY_LOADING)
                    // The loading state is set just before this call; RegisterResponseHandler2 and
                    // FieldErrorBinder are passed as the two handlers of the result.
                    owner.repository.register(params).subscribeResult(
                        RegisterResponseHandler2(owner),
                        FieldErrorBinder(owner)
                    )
                }
            }
        }
    }
}
