/*
 * Posts the password field's errors to passwordErrors, but only when handleError returns true and
 * the error carries field details.
 */
package app.viewmodel

import com.evneren.eubet.server.response.ErrorInfo

internal class PasswordErrorHandler(private val viewModel: FingerprintViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        if (!viewModel.handleError(error)) return
        val dt = error.error ?: return
        viewModel.postFirstError(viewModel.passwordErrors, dt.password)
    }
}
