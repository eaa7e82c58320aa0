/*
 * Success callback for registration on AuthViewModel: once checkSuccess passes, it stores any
 * returned user, clears homeCover and logs the registration, then picks the next step by biometric
 * availability.
 */
package app.auth

import app.model.BiometricModel
import com.evneren.eubet.server.response.JsonRegister

/**
 * 登録レスポンスの成功ハンドラ。
 */
internal class RegisterSuccessHandler(
    private val viewModel: AuthViewModel,
) : (JsonRegister) -> Unit {
    override fun invoke(it: JsonRegister) {
        if (viewModel.checkSuccess(it, false, true)) {
            it.data?.let { user -> viewModel.sessionManager.saveUserCover(user) }
            viewModel.sessionManager.homeCover = null
            val userId = it.data?.signature
            viewModel.appsFlyerManager.logRegistration(userId)
            // 0: 生体認証が利用可能, 11: 生体情報が未登録
            if (viewModel.biometricManager.canAuthenticate() == 0 || viewModel.biometricManager.canAuthenticate() == 11) {
                // Carries the username and password currently held in the view model relays, not
                // values from the response.
                viewModel.navigationEvents.accept(
                    BiometricModel(
                        viewModel.usernameRelay.value,
                        viewModel.passwordRelay.value
                    )
                )
            } else {
                // Any other canAuthenticate result ends here, with a plain message event.
                viewModel.messageEvents.accept(Unit)
            }
        }
    }
}
