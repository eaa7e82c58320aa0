/*
 * Handles the LINE login reply and picks one of three ends: registration, a biometric prompt or
 * plain success. A reply with no access token sends the original AuthLineUserModel to
 * `registerNavigation`. A reply with a token first merges it into the stored user cover and saves
 * it, so the later screens read the new session.
 */
package app.auth

import app.model.AuthLineUserModel
import app.model.BiometricModel
import com.evneren.eubet.server.response.JsonAuthLine
import com.evneren.eubet.server.response.UserCover

class AuthLineResponseHandler(
    private val viewModel: LoginViewModel,
    private val authData: AuthLineUserModel
) : (JsonAuthLine) -> Unit {
    override fun invoke(response: JsonAuthLine) {
        // The two `false` flags are passed to isSuccessResponse as they stand. A reply that fails
        // that check emits nothing here.
        if (this.viewModel.isSuccessResponse(response, false, false)) {
            // Both a null and an empty token count as missing, so they both lead to registration.
            if (response.data?.accessToken.isNullOrEmpty()) {
                this.viewModel.registerNavigation.onNext(authData)
            } else {
                // The existing cover is changed in place, so the fields not set below keep their
                // saved values. A fresh UserCover is used only when none is stored.
                val cover = this.viewModel.sessionManager.getUserCover() ?: UserCover()

                cover.apply {
                    this.accessToken = response.data?.accessToken
                    this.username = response.data?.username
                    this.currency = response.data?.currency
                    this.userEncryptedId = response.data?.userEncryptedId
                }

                this.viewModel.sessionManager.saveUserCover(cover)
                this.viewModel.appsFlyerManager.logFirstTimeLogin(response.data?.signature)
                // Only codes 0 or 11 emit loginNavigation, pairing the response username with
                // passwordInput. Every other code goes straight to loginSuccess.
                if (this.viewModel.biometricManager.canAuthenticate() == 0 || this.viewModel.biometricManager.canAuthenticate() == 11) {
                    this.viewModel.loginNavigation.onNext(
                        BiometricModel(
                            response.data?.username,
                            this.viewModel.passwordInput.value
                        )
                    )
                } else {
                    this.viewModel.loginSuccess.onNext(Unit)
                }
            }
        }
    }
}
