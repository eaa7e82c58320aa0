/*
 * Turns form events from the login screen into updates on a LoginViewModel2, and the integer
 * `type` picks the branch. Type 0 forwards typed text, type 1 opens the terms dialog, and any
 * other type turns a Boolean into a validation result. Each branch casts `event` to the type that
 * its stream emits, so a mismatched pairing throws ClassCastException.
 */
package app.auth

import app.base.WebViewData
import app.ui.isValidPassword
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class AuthFormObserver(
    private val owner: LoginViewModel2,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (type) {
            0 -> {
                val password = event as CharSequence
                owner.passwordInput.onNext(password.toString())
            }

            1 -> {
                // The cast only asserts that the event is a click. If `homeCover` is null, the
                // dialog still opens, but with a null URL.
                event as Unit

                owner.dialog.onNext(
                    WebViewData(
                        owner.sessionManager.homeCover?.tncUrl,
                        R.string.terms_and_conditions
                    )
                )
            }

            else -> {
                val isValid = event as Boolean

                // Given true, a present `otpInput` value that fails isValidPassword gives the
                // invalid message. A null `otpInput` falls to the required check, which passes
                // because `isValid` is true.
                val result = if (isValid) {
                    when {
                        owner.otpInput.value?.isValidPassword() == false -> {
                            validateResult(false, errorMessageId = R.string.password_invalid_error_message)
                        }

                        else -> {
                            validateResult(isValid, errorMessageId = R.string.password_is_required)
                        }
                    }
                } else {
                    validateResult(isValid, errorMessageId = R.string.password_is_required)
                }

                owner.mobileError.onNext(result)
            }
        }
    }
}
