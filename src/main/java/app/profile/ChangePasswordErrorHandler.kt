package app.profile

import com.evneren.eubet.server.response.ErrorInfo
import app.ui.validateResult

class ChangePasswordErrorHandler(private val viewModel: ChangePasswordViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        // Field errors are shown only when handleError returns true.
        if (viewModel.handleError(error)) {
            // Each field is checked on its own, so one response can mark several password fields
            // at once.
            if (!error.error?.currentPassword.isNullOrEmpty()) {
                viewModel.passwordErrorSubject.f(
                    validateResult(
                        isPass = false,
                        errorMsg = error.error?.currentPassword?.let { qi.x_2.o(it) }
                    )
                )
            }

            // The new-password field gets its own error subject, separate from the
            // current-password one.
            if (!error.error?.newPassword.isNullOrEmpty()) {
                viewModel.newPasswordErrorSubject.f(
                    validateResult(
                        isPass = false,
                        errorMsg = error.error?.newPassword?.let { qi.x_2.o(it) }
                    )
                )
            }

            // The confirmation field is checked last and is independent of the two checks above.
            if (!error.error?.newPasswordConfirmation.isNullOrEmpty()) {
                viewModel.confirmPasswordErrorSubject.f(
                    validateResult(
                        isPass = false,
                        errorMsg = error.error?.newPasswordConfirmation?.let { qi.x_2.o(it) }
                    )
                )
            }
        }
    }
}
