/*
 * When checkSuccess passes, saves any returned user, clears homeCover, logs the registration under
 * the signature and fires loginSuccess; a null data still triggers the log, with a null id, and
 * loginSuccess.
 */
package app.auth

import com.evneren.eubet.server.response.JsonLineRegister

/**
 * LINE 登録レスポンスの成功ハンドラ。
 */
internal class LineRegisterSuccessHandler(
    private val viewModel: AuthLineViewModel,
) : (JsonLineRegister) -> Unit {
    override fun invoke(it: JsonLineRegister) {
        if (viewModel.checkSuccess(it, false, true)) {
            it.data?.let { user -> viewModel.sessionManager.saveUserCover(user) }
            viewModel.sessionManager.homeCover = null
            val userId = it.data?.signature
            viewModel.appsFlyerManager.logRegistration(userId)
            viewModel.loginSuccess.accept(Unit)
        }
    }
}
