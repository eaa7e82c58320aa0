/*
 * Maps server field errors onto ResetPasswordViewModel's error streams, but only when handleError
 * returns true and the response carries an error. The contact error goes to whichever field the
 * chosen method does not name. The otp error always goes to passwordError.
 */
package app.auth

import app.base.postFirstError
import app.constant.MethodType
import com.evneren.eubet.server.response.ErrorInfo

class ErrorContactHandler(
    private val viewModel: ResetPasswordViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        if (viewModel.handleError(it)) {
            it.error?.let { error ->
                when (viewModel.method.value) {
                    MethodType.BY_EMAIL.type -> {
                        postFirstError(viewModel.mobileError, error.contact)
                    }
                    else -> {
                        postFirstError(viewModel.emailError, error.contact)
                    }
                }
                postFirstError(viewModel.passwordError, error.otp)
            }
        }
    }
}
