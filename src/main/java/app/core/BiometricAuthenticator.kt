/*
 * Shows a biometric prompt over a given activity and reports whether strong biometrics can be
 * used. The companion authenticate builds the prompt and hands the outcome to the caller's
 * callback. canAuthenticate asks BiometricManager through the application context, so it needs no
 * activity.
 */
package app.core

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evneren.eubet.R

class BiometricAuthenticator(
    private val appContext: Context
) {

    companion object {
        fun authenticate(
            activity: FragmentActivity?,
            callback: BiometricPrompt.AuthenticationCallback
        ) {
            // The activity must be non-null here, and callback methods are delivered on the main
            // thread through this executor.
            val executor = ContextCompat.getMainExecutor(activity!!)
            val biometricPromptCompat = BiometricPrompt(activity, executor, callback)

            // BiometricPrompt requires negative button text when device credentials are not
            // allowed, so build() relies on the cancel string being set.
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.fingerprint_authentication))
                .setSubtitle(activity.getString(R.string.fingerprint_authentication_subtitle))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build()
            biometricPromptCompat.authenticate(info)
        }
    }

    /** Instance form of the companion function, for callers holding an injected authenticator. */
    fun authenticate(activity: FragmentActivity?, callback: BiometricPrompt.AuthenticationCallback) =
        Companion.authenticate(activity, callback)

    fun canAuthenticateStrongBiometric(): Int = canAuthenticate()

    fun canAuthenticate(): Int {
        val mBiometricManager = BiometricManager.from(appContext)
        return mBiometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }
}
