/*
 * Drives the LINE sign-up form on AuthLineViewModel through one mode-selected action. Modes 1 to 3
 * store the username text or post username or mobile validity. Mode 0 is the submit action. It
 * first wires the validity streams once, then builds LineRegisterParams from the saved relays and
 * the authLine data. It then shows loading and subscribes to the lineRegister call.
 */
package app.auth

import app.api.AuthApi
import app.base.LoadingState
import app.network.ApiClient
import io.reactivex.rxjava3.functions.Consumer
import app.ui.allValid
import app.ui.updateValidation
import com.evneren.eubet.R
import com.evneren.eubet.server.body.LineRegisterParams

class LineSignUpConsumer(
    private val owner: AuthLineViewModel,
    private val mode: Int,
) : Consumer<Any> {
    /**
     * Set on the first submit so this instance binds the validity streams only once. A new
     * instance starts false and would bind them again.
     */
    private var validationBound = false

    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                // Binding happens before the allValid check, so the first submit already sees
                // validity derived from the current relay values.
                if (!validationBound) {
                    validationBound = true

                    val usernameValid = owner.savedUsername.map { it.isNotEmpty() }
                    owner.bind(usernameValid, LineSignUpConsumer(owner, 2))

                    val passwordValid = owner.savedPassword.map { it.isNotEmpty() }
                    owner.bind(passwordValid, AccountEventHandler(owner, 2))

                    val emailValid = owner.savedEmail.map { it.isNotEmpty() }
                    owner.bind(emailValid, FormEventHandler(owner, 2))

                    val mobileValid = owner.savedRefCode.map { it.isNotEmpty() }
                    owner.bind(mobileValid, LineSignUpConsumer(owner, 3))
                }

                // The request is built only when allValid accepts all four error relays; otherwise
                // mode 0 does nothing more.
                if (allValid(
                        listOf(
                            owner.usernameError,
                            owner.passwordError,
                            owner.emailError,
                            owner.mobileError
                        )
                    )
                ) {
                    val params = LineRegisterParams().apply {
                        lang = owner.sessionManager.currency?.selectedLanguage
                        cur = owner.sessionManager.currency?.currency
                        username = owner.savedUsername.value
                        password = owner.savedPassword.value
                        // There is no separate confirmation input here, so the confirmation is the
                        // saved password itself.
                        passwordConfirmation = owner.savedPassword.value
                        email = owner.savedEmail.value
                        mobile = owner.savedRefCode.value
                        lineAccessToken = owner.authLine.value?.lineAccessToken
                        userLineId = owner.authLine.value?.userLineId
                        expiresIn = owner.authLine.value?.expiresIn
                        refCode = owner.promoRelay.value
                        // The signature covers username, password and savedRefCode joined with no
                        // separator, e.g. "al", "pw", "0812" gives "alpw0812".
                        signature =
                            owner.signatureManager.buildSignature(
                                listOf(
                                    owner.savedUsername.value,
                                    owner.savedPassword.value,
                                    owner.savedRefCode.value
                                ).joinToString("")
                            )
                        // The nested apply makes deviceManager the innermost receiver, so these
                        // names resolve on it first and fall back to the params object.
                        owner.deviceManager.apply {
                            deviceModel = deviceName
                            osVersion = sdkVersion
                            osPlatform = platform
                        }
                        randomCode = owner.deviceUuidManager.getUuid()
                    }

                    // Loading is shown before subscribing, so it is already visible when the call
                    // starts.
                    owner.state.accept(LoadingState.DISPLAY_LOADING)
                    owner.subscribeResult(
                        ApiClient.createService(AuthApi::class.java).lineRegister(params),
                        LineRegisterSuccessHandler(owner),
                        RegisterErrorFieldsHandler(owner),
                    )
                }
            }

            // Mode 1 expects text; a non-CharSequence value fails the cast.
            1 -> {
                val value = it as CharSequence
                owner.savedUsername.accept(value.toString())
            }

            2 -> {
                val value = it as Boolean
                owner.usernameError.updateValidation(R.string.username_is_required, value)
            }

            else -> {
                val value = it as Boolean
                owner.mobileError.updateValidation(R.string.mobile_is_required, value)
            }
        }
    }
}
