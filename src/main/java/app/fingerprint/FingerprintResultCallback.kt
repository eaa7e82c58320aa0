package app.fingerprint

import androidx.biometric.BiometricPrompt
import com.evneren.eubet.module.authenticate.ui.activity.FingerprintActivity

/**
 * Callback for the fingerprint setup prompt.
 */
class FingerprintResultCallback(
    val activity: FingerprintActivity
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * Only success is forwarded, as the screen's biometric event.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.biometricSubject.f(Unit)
    }

}
