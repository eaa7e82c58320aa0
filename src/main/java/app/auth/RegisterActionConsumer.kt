/*
 * Handles the mobile registration submit on AuthViewModel. Mode 0 binds non-empty checks on the
 * input relays to their validation consumers. It then checks the validation relays with allValid.
 * If allValid accepts them, it builds RegisterParams, shows loading and subscribes to
 * authRepository.register. Any other mode flips fingerprintRelay.
 */
package app.auth

import app.base.LoadingState
import app.constant.MethodType
import io.reactivex.rxjava3.functions.Consumer
import app.ui.allValid
import com.evneren.eubet.server.body.RegisterParams

class RegisterActionConsumer(
    private val owner: AuthViewModel,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                // These bindings are made on every mode-0 call, before the allValid check reads
                // the validation relays.
                val mobileValid = owner.usernameRelay.map { it.isNotEmpty() }
                owner.bind(mobileValid, FieldErrorConsumer(owner, 2))

                val otpValid = owner.emailRelay
                    .map { if (owner.registerRelay.value == true) it.isNotEmpty() else true }
                owner.bind(otpValid, ConfirmationConsumer(owner, 2))

                val passwordValid = owner.passwordRelay.map { it.isNotEmpty() }
                owner.bind(passwordValid, RegisterStepConsumer(owner, 3))

                val nameValid = owner.nameRelay.map { it.isNotEmpty() }
                owner.bind(nameValid, FieldErrorConsumer(owner, 3))

                val captchaValid = owner.captchaInputRelay.map { it.isNotEmpty() }
                owner.bind(captchaValid, ConfirmationConsumer(owner, 3))

                if (allValid(
                        listOf(
                            owner.usernameValidRelay,
                            owner.passwordValidRelay,
                            owner.lineUrlRelay,
                            owner.finishRelay,
                            owner.errorRelay
                        )
                    )
                ) {
                    val params = RegisterParams().apply {
                        lang = owner.sessionManager.currency?.selectedLanguage
                        cur = owner.sessionManager.currency?.currency
                        mobile = owner.usernameRelay.value
                        // verifyOtp joins the two relays with a dash, e.g. "AB" and "1234" give
                        // "AB-1234". Without registerRelay true it stays unset.
                        if (owner.registerRelay.value == true) {
                            verifyOtp =
                                "${owner.rememberRelay.value}-${owner.emailRelay.value}"
                        }
                        registerMethod = MethodType.BY_MOBILE.type
                        password = owner.passwordRelay.value
                        name = owner.nameRelay.value
                        promoCode = owner.promoRelay.value
                        signature =
                            owner.signatureManager.buildSignature(owner.usernameRelay.value + owner.passwordRelay.value)
                        owner.deviceManager.apply {
                            deviceModel = deviceName
                            osVersion = sdkVersion
                            osPlatform = platform
                        }
                        randomCode = owner.deviceUuidManager.getUuid()
                    }

                    owner.state.accept(LoadingState.DISPLAY_LOADING)
                    owner.subscribeResult(
                        owner.authRepository.register(params),
                        RegisterSuccessHandler(owner),
                        OtpErrorFieldsHandler(owner),
                    )
                }
            }

            else -> owner.fingerprintRelay.apply {
                // A null or false value becomes true, and true becomes false.
                accept(value != true)
            }
        }
    }
}
