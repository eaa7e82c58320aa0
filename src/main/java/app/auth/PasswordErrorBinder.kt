/*
 * Handles an error response for ResetPasswordViewModel. Only when handleError returns true and
 * errorInfo.error is non-null are the new password and confirmation errors passed to
 * postFirstError, each with its matching error holder.
 */
package app.auth

import com.evneren.eubet.server.response.ErrorInfo

class PasswordErrorBinder(val viewModel: ResetPasswordViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        val receiver = viewModel
        if (receiver.handleError(errorInfo)) {
            val errors = errorInfo.error
            if (errors != null) {
                val newPassword = errors.newPassword
                val newPasswordConfirmation = errors.newPasswordConfirmation
                receiver.postFirstError(receiver.newPasswordError, newPassword)
                receiver.postFirstError(receiver.newPasswordConfirmationError, newPasswordConfirmation)
            }
        }
    }
}
