/*
 * Prepares the login screen and handles two of its inputs, chosen by the integer given at
 * construction. Branch 0 fills the screen from stored values: the reward flag, the current
 * currency, the biometric button state and, when both are saved, the remembered username and
 * decrypted password. Branch 1 only signals a trigger, and any other branch turns a Boolean into a
 * username-required result.
 */
package app.auth

import androidx.biometric.BiometricManager
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class LoginInitConsumer(
    private val owner: LoginViewModel,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (branch) {
            0 -> {
                owner.rewardLiveData.accept(owner.appsFlyerPreference.get("FIRST_TIME_LOGIN"))
                owner.languageLiveData.accept("3.7.0")
                owner.sessionManager.getCurrency()?.let { currency ->
                    owner.currencyLiveData.accept(
                        currency
                    )
                }
                // Enabled only with a saved fingerprint username, a saved password and a biometric
                // status of success or none enrolled; any other status leaves it disabled even
                // when both values are saved.
                val shouldEnable = owner.securityPreference.get("SAVED_FINGERPRINT_USERNAME").isNullOrEmpty().not()
                        && owner.securityPreference.get("SAVED_PASSWORD").isNullOrEmpty().not()
                        && (owner.biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS || owner.biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
                owner.buttonEnableLiveData.accept(shouldEnable)
                var savedUserName = owner.securityPreference.get("SAVED_USERNAME").takeIf { it.isNullOrEmpty().not() }
                val savedPassword = owner.securityPreference.get("SAVED_PASSWORD").takeIf { it.isNullOrEmpty().not() }
                if (savedUserName != null && savedPassword != null) {
                    savedUserName = owner.securityPreference.get("SAVED_USERNAME")
                    val pass = owner.keyStoreSecurityManager.decrypt(owner.securityPreference.get("SAVED_PASSWORD"))
                    // Remember-me is set as soon as both values are saved, even when decrypt
                    // returns null; in that case both password relays are skipped while the
                    // username still fills its two relays.
                    owner.rememberMeLiveData.accept(true)
                    savedUserName?.let { owner.usernameLiveData.accept(it) }
                    pass?.let { owner.ePinLiveData.accept(it) }
                    savedUserName?.let { owner.usernameErrorLiveData.accept(it) }
                    pass?.let { owner.passwordLiveData.accept(it) }
                }
            }
            1 -> owner.ePinErrorTrigger.accept(Unit)
            else -> {
                owner.iconResIdLiveData.accept(
                    validateResult(o as Boolean, errorMessageId = R.string.username_mobile_is_required)
                )
            }
        }
    }
}
