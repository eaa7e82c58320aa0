/*
 * Relays a successful biometric authentication to its LoginFragment through
 * biometricSuccessSubject; failures and errors are left to the base callback's empty default
 * handlers.
 */
package app.register

import androidx.biometric.BiometricPrompt

/**
 * Callback for successful biometric authentication.
 */
class BiometricCallback(
    val loginFragment: LoginFragment
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        loginFragment.biometricSuccessSubject.f(Unit)
    }

}
