/*
 * Routes one form event to AuthViewModel2 by the kind set at construction: 0 flips isEmailMode,
 * with a null value counting as not true, 1 passes the text on as the email, 2 turns a Boolean
 * into the otpError result, and any other kind updates confirmPasswordError.
 */
package app.auth

import app.ui.isValidPassword
import app.ui.validateResult
import app.ui.updateValidation
import com.evneren.eubet.R
import zh.Consumer

class FormFieldConsumer(private val owner: AuthViewModel2, private val kind: Int) : Consumer<Any?> {
    override fun accept(it: Any?) = when (kind) {
        0 -> {
            owner.isEmailMode.f(owner.isEmailMode.m() != true)
        }
        1 -> {
            owner.email.f((it as CharSequence).toString())
        }
        2 -> {
            val mobileText = owner.password.m()
            owner.otpError.f(
                if (it as Boolean) {
                    when {
                        mobileText != null && !mobileText.isValidPassword() -> validateResult(false, errorMessageId = R.string.password_invalid_error_message)
                        else -> validateResult(it, errorMessageId = R.string.password_is_required)
                    }
                } else {
                    validateResult(it, errorMessageId = R.string.password_is_required)
                }
            )
        }
        else -> {
            owner.confirmPasswordError.updateValidation(R.string.mobile_is_required, it as Boolean)
        }
    }
}
