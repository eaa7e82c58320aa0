/*
 * Only after handleError returns true does this spread the server's per-field errors over the view
 * model's error relays, with one postFirstError call per field.
 */
package app.auth

import app.base.BaseViewModel
import com.evneren.eubet.server.response.ErrorInfo

class ServerErrorHandler(private val viewModel: AuthViewModel2) : (ErrorInfo) -> Unit {
        private val actions = viewModel

        override fun invoke(errorInfo: ErrorInfo) {
            if (!actions.handleError(errorInfo)) return
            // A null error object skips every post; the fields are posted one after another in the
            // order listed.
            errorInfo.error?.apply {
                BaseViewModel.postFirstError(actions.usernameError, username)
                BaseViewModel.postFirstError(actions.otpError, password)
                BaseViewModel.postFirstError(actions.emailError, email)
                BaseViewModel.postFirstError(actions.mobileError, mobile)
                BaseViewModel.postFirstError(actions.firstNameError, refCode)
                BaseViewModel.postFirstError(actions.currencyError, verifyOtp)
                BaseViewModel.postFirstError(actions.generalError, promoCode)
            }
        }
    }
