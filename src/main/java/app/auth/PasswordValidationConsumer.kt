/*
 * Handles three login inputs, chosen by the integer given at construction: 0 signals a trigger, 1
 * starts a fingerprint login from saved credentials, and any other value checks the password
 * field.
 */
package app.auth

import app.constant.LoginSource
import app.ui.isValidPassword
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class PasswordValidationConsumer(
    private val owner: LoginViewModel,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (branch) {
            0 -> owner.postRefTrigger.accept(Unit)
            1 -> {
                val savedUsername = owner.securityPreference.get("SAVED_FINGERPRINT_USERNAME")
                val savedPassword = owner.securityPreference.get("SAVED_FINGERPRINT_PASSWORD")
                val password = owner.keyStoreSecurityManager.decrypt(savedPassword)
                // Login runs only when a saved username exists and the password decrypts to
                // non-null; an empty string still passes this check.
                if (savedUsername != null && password != null) {
                    owner.login(savedUsername, password, LoginSource.LOGIN_FINGERPRINT)
                }
            }
            else -> {
                val isValid = o as Boolean
                owner.otpErrorLiveData.accept(
                    when {
                        // A valid field whose password fails isValidPassword gives the format
                        // error; a null password gives null == false, which is false, so the
                        // required result is used.
                        isValid && owner.passwordLiveData.value?.isValidPassword() == false ->
                            validateResult(false, errorMessageId = R.string.password_invalid_error_message)
                        else -> validateResult(isValid, errorMessageId = R.string.password_is_required)
                    }
                )
            }
        }
    }
}
