package app.auth

import app.ui.isValidPassword
import app.ui.validateResult
import app.util.setValidateResult
import com.evneren.eubet.R
import zh.Consumer

class FormFieldConsumer(private val owner: AuthViewModel2, private val kind: Int) : Consumer {
    override fun accept(it: Any?) = when (kind) {
        0 -> {
            // A null mode counts as false, so the first toggle turns email mode on.
            owner.isEmailMode.f(owner.isEmailMode.m() != true)
        }
        1 -> {
            owner.otpReference.f((it as CharSequence).toString())
        }
        2 -> {
            val mobileText = owner.firstName.m()
            owner.otpError.f(
                if (it as Boolean) {
                    when {
                        mobileText != null && !mobileText.isValidPassword() -> validateResult(false, stringRes = R.string.password_invalid_error_message)
                        else -> validateResult(it, stringRes = R.string.password_is_required)
                    }
                } else {
                    validateResult(it, stringRes = R.string.password_is_required)
                }
            )
        }
        else -> {
            // This throws unless the value is a Boolean.
            setValidateResult(R.string.mobile_is_required, it as Boolean, relay = owner.confirmPasswordError)
        }
    }
}
