/*
 * Handles a failed response for AuthLineViewModel: the error first goes to handleError, and the
 * field lists are read only if that returns true. Each of username, password, email, mobile and
 * refCode that is non-null and non-empty sends a failed ValidateResult carrying its first element
 * to the matching error subject. Absent or empty lists emit nothing, so only the fields the server
 * complained about receive a new result.
 */
package app.auth

import app.ui.validateResult
import com.evneren.eubet.server.response.ErrorInfo

/**
 * バリデーションエラーを各フィールドに振り分けるロジック。
 */
internal class RegisterErrorFieldsHandler(
    private val viewModel: AuthLineViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.apply {
                username?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.usernameError.accept(validateResult(false, it.firstOrNull()))
                }
                password?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.passwordError.accept(validateResult(false, it.firstOrNull()))
                }
                email?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.emailError.accept(validateResult(false, it.firstOrNull()))
                }
                mobile?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.mobileError.accept(validateResult(false, it.firstOrNull()))
                }
                refCode?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.refCodeError.accept(validateResult(false, it.firstOrNull()))
                }
            }
        }
    }
}
