/*
 * Handles the registration reply for a LoginViewModel2. On success, it stores any returned user
 * data, clears `homeCover` and logs the registration. Then it either asks for biometric setup,
 * using the current mobile and OTP inputs, or dismisses the screen. A reply that fails
 * isSuccessResponse leaves every stream alone.
 */
package app.auth

import app.model.BiometricModel
import com.evneren.eubet.server.response.JsonRegister

class RegisterResponseHandler2(private val viewModel: LoginViewModel2):
    (JsonRegister) -> Unit {
    override fun invoke(response: JsonRegister) {
        if (this.viewModel.isSuccessResponse(response, false, true)) {
            val data = response.data
            if (data != null) {
                this.viewModel.sessionManager.saveUserCover(data)
            }
            // `homeCover` is cleared even when the reply has no data to save.
            this.viewModel.sessionManager.homeCover = null
            this.viewModel.appsFlyerManager.logRegistration(response.data?.signature)
            // Codes 0 and 11 route to `navigation`. Every other value goes to `dismissEvent`.
            if (this.viewModel.biometricManger.canAuthenticate() == 0 || this.viewModel.biometricManger.canAuthenticate() == 11) {
                this.viewModel.navigation.onNext(BiometricModel(this.viewModel.mobileInput.value, this.viewModel.otpInput.value))
            } else {
                this.viewModel.dismissEvent.onNext(Unit)
            }
        }
    }
}
