/*
 * Once handleError returns true and the ErrorInfo carries an error body, posts its password errors
 * to passwordState through postFirstError.
 */
package app.games

import com.evneren.eubet.server.response.ErrorInfo

class PasswordErrorHandler(
    val viewModel: GameLauncherViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo).takeIf { it }?.let {
            errorInfo.error?.let { viewModel.postFirstError(viewModel.passwordState, it.password) }
        }
    }
}
