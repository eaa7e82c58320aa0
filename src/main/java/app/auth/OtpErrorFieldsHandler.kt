/*
 * Routes an ErrorInfo through AuthViewModel.handleError and, only when that returns true and the
 * error body is present, hands four of its per-field lists to postFirstError, each paired with the
 * view model relay named beside it.
 */
package app.auth

import com.evneren.eubet.server.response.ErrorInfo

/**
 * 登録エラーを各フィールドに振り分けるハンドラ。
 */
internal class OtpErrorFieldsHandler(
    private val viewModel: AuthViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.let { error ->
                viewModel.postFirstError(viewModel.usernameValidRelay, error.mobile)
                viewModel.postFirstError(viewModel.passwordValidRelay, error.verifyOtp)
                viewModel.postFirstError(viewModel.lineUrlRelay, error.password)
                viewModel.postFirstError(viewModel.loadingRelay, error.promoCode)
            }
        }
    }
}
