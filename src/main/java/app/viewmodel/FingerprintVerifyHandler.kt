/*
 * Handles a password verification reply: when the server reports success, it encrypts the typed
 * password, saves it with the username in security preferences, and only then signals
 * fingerprintSaved, so listeners find both values stored; otherwise it does nothing.
 */
package app.viewmodel

import com.evneren.eubet.server.response.JsonVerifyPassword

internal class FingerprintVerifyHandler(private val viewModel: FingerprintViewModel) :
    Function1<JsonVerifyPassword, Unit> {
    override fun invoke(resp: JsonVerifyPassword) {
        if (!viewModel.checkResponse(resp)) return
        if (resp.data?.success == true) {
            val plain     = viewModel.passwordInput.value
            val cipher    = viewModel.keyStoreSecurityManager.encrypt(plain)
            val username  = viewModel.sessionManager.userCover?.username
            viewModel.securityPreference.putString("SAVED_FINGERPRINT_USERNAME", username)
            viewModel.securityPreference.putString("SAVED_FINGERPRINT_PASSWORD", cipher)
            viewModel.fingerprintSaved.accept(Unit)
        }
    }
}
