package app.auth

import app.base.postFirstError
import com.evneren.eubet.server.response.ErrorInfo

class MobileErrorHandler(
    private val viewModel: AuthViewModel2,
) : (ErrorInfo) -> Unit {
    /**
     * Acts only when handleError returns true and the response has an error body.
     */
    override fun invoke(it: ErrorInfo) {
        if (viewModel.handleError(it)) {
            // Only the mobile error is used, and it is posted to mobileError.
            it.error?.let { error ->
                postFirstError(viewModel.mobileError, error.mobile)
            }
        }
    }
}
