/*
 * Runs one registration step on AuthViewModel, chosen by the kind set at construction. Kind 0
 * applies currency-driven settings. Kind 1 checks the mobile text and requests a register OTP.
 * Kind 2 turns a non-empty flag into the mobile validation result. Any other kind turns a Boolean
 * into the password result. Kind 1 creates a kind 2 consumer for the username flow, which is how
 * usernameValidRelay gets updated before allValid reads it.
 */
package app.auth

import app.base.LoadingState
import app.ui.allValid
import app.ui.isValidPassword
import app.ui.validateResult
import app.ui.updateValidation
import com.evneren.eubet.R
import com.evneren.eubet.server.body.GetRegisterOtpParams
import zh.Consumer

class RegisterStepConsumer(private val owner: AuthViewModel, private val kind: Int) : Consumer<Any?> {
    override fun accept(it: Any?) {
        when (kind) {
            0 -> {

                val currency = owner.sessionManager.getCurrency()

                currency?.let { owner.currencyRelay.f(it) }

                // This is true only when some verifyOtp entry has the current currency's id as its
                // countryId and has verifyOtp set. A null list or missing master data gives false.
                val isValid = owner.sessionManager.masterData?.verifyOtp?.any {
                    currency?.id == it?.countryId && it?.verifyOtp == true
                } ?: false

                owner.registerRelay.f(isValid)

                // Picks the mobile hint pattern from the currency id. Any other id, or a null one,
                // gets the default pattern.
                val hint: String = when (owner.sessionManager.getCurrency()?.id) {
                    "th" -> "09 9999 9999"
                    "vn" -> "99999 9999"
                    "sg" -> "9999 9999"
                    "ph" -> "99 9999 9999"
                    "id" -> "0812 999 9999"

                    else -> {
                        "019 999 9999"
                    }
                }

                owner.fullNameErrorRelay.f(hint)

            }
            1 -> {
                val usernameObservable = owner.usernameRelay.map { it.isNotEmpty() }

                owner.collectFlow(usernameObservable, RegisterStepConsumer(owner, 2))

                // The OTP request is sent only when allValid accepts usernameValidRelay.
                val dataValid = allValid(arrayListOf(owner.usernameValidRelay))

                if (dataValid) {
                    owner.state.f(LoadingState.DISPLAY_LOADING)
                    val param = GetRegisterOtpParams()
                    param.lang = owner.sessionManager.getCurrency()?.selectedLanguage
                    param.cur = owner.sessionManager.getCurrency()?.currency
                    param.mobile = owner.usernameRelay.m()
                    param.country = owner.sessionManager.getCurrency()?.id
                    owner.subscribeResult(owner.repository.registerSendOtp(param), VerifyOtpResponseHandler2(owner), MobileErrorHandler2(owner))
                }
            }
            2 -> {
                val isMobileEmpty = it as Boolean
                owner.usernameValidRelay.updateValidation(R.string.mobile_is_required, isMobileEmpty)
            }

            else -> {
                val passValue = it as Boolean
                owner.lineUrlRelay.f(
                    if (passValue) {
                        val pass = owner.passwordRelay.m()
                        when {
                            // A true flag still fails with the invalid-password message when the
                            // password text is present but not valid.
                            pass != null && !pass.isValidPassword() -> validateResult(false, errorMessageId = R.string.password_invalid_error_message)
                            else -> validateResult(passValue, errorMessageId = R.string.password_is_required)
                        }
                    } else {
                        validateResult(passValue, errorMessageId = R.string.password_is_required)
                    }
                )
            }
        }
    }
}
