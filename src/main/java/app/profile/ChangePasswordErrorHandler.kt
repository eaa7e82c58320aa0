/*
 * Turns a failed change password response into per-field errors, so the current, new and
 * confirmation fields can each show their own server message.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo
import app.ui.validateResult

class ChangePasswordErrorHandler(private val viewModel: ChangePasswordViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        // Field errors are published only when the view model's handleError returns true for this
        // error.
        if (viewModel.handleError(error)) {
            // Each field is checked on its own, so errors for two fields fill two subjects. Only
            // the first message for each field is used, always with isSuccess false.
            if (!error.error?.currentPassword.isNullOrEmpty()) {
                viewModel.passwordErrorSubject.f(
                    validateResult(
                        isSuccess = false,
                        errorMessage = error.error?.currentPassword?.firstOrNull()
                    )
                )
            }

            if (!error.error?.newPassword.isNullOrEmpty()) {
                viewModel.newPasswordErrorSubject.f(
                    validateResult(
                        isSuccess = false,
                        errorMessage = error.error?.newPassword?.firstOrNull()
                    )
                )
            }

            if (!error.error?.newPasswordConfirmation.isNullOrEmpty()) {
                viewModel.confirmPasswordErrorSubject.f(
                    validateResult(
                        isSuccess = false,
                        errorMessage = error.error?.newPasswordConfirmation?.firstOrNull()
                    )
                )
            }
        }
    }
}
