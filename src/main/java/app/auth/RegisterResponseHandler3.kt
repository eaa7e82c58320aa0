/*
 * Completes a registration response. A valid one saves the user cover, clears the cached home
 * cover and logs the registration with the signature, then emits a BiometricModel carrying the
 * entered username and password, or finishes.
 */
package app.auth

import androidx.biometric.BiometricManager
import app.model.BiometricModel
import com.evneren.eubet.server.response.JsonRegister

class RegisterResponseHandler3(private val viewModel: AuthViewModel2) : (JsonRegister) -> Unit {
        private val actions = viewModel

        override fun invoke(response: JsonRegister) {
            // Invalid responses stop here, before any session state changes.
            if (!actions.validate(response)) return

            response.data?.let { actions.sessionManager.saveUserCover(it) }
            // Cleared after the user cover is saved, whether or not data was present.
            actions.sessionManager.homeCover = null

            response.data?.signature.let {
                actions.appsFlyerManager.logRegistration(it)
            }

            // BIOMETRIC_SUCCESS and BIOMETRIC_ERROR_NONE_ENROLLED both mean the device supports
            // biometrics, the latter with none enrolled yet; every other status finishes instead.
            when (actions.biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS,
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
                -> actions.navigationEvent.accept(
                    BiometricModel(actions.username.value, actions.password.value),
                )

                else -> actions.finishEvent.accept(Unit)
            }
        }
    }
