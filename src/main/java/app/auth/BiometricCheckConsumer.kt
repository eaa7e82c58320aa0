/*
 * Handles two login inputs in one consumer, chosen by the integer given at construction: 0 only
 * signals the OTP trigger, and any other value checks whether a biometric login can start. That
 * check combines the device's biometric status with the saved fingerprint credentials, then
 * reports yes or no to the prompt relay and, when there is a message, sends a string resource to
 * the error relay.
 */
package app.auth

import androidx.biometric.BiometricManager
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class BiometricCheckConsumer(
    private val owner: LoginViewModel,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (branch) {
            0 -> owner.otpTrigger.accept(Unit)
            else -> {
                // Example: BIOMETRIC_SUCCESS with a saved username but an empty saved password
                // gives false with no_existing_saved_user_found; any status other than the two
                // named gives the generic error.
                val (valid, errorMessage) = when {
                    owner.biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS -> {
                        val savedUsername = owner.securityPreference.get("SAVED_FINGERPRINT_USERNAME")
                        val savedPassword = owner.securityPreference.get("SAVED_FINGERPRINT_PASSWORD")
                        if (!savedUsername.isNullOrEmpty() && !savedPassword.isNullOrEmpty()) {
                            true to null
                        } else {
                            false to R.string.no_existing_saved_user_found
                        }
                    }

                    owner.biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        false to R.string.no_biometric_unlock
                    }

                    else -> {
                        false to R.string.something_went_wrong_please_try_again
                    }
                }
                owner.showBiometricPromptLiveData.accept(valid)
                errorMessage?.let { owner.emailErrorLiveData.accept(it) }
            }
        }
    }
}
