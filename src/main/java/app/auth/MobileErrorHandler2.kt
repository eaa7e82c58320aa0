/*
 * Sends a server error through handleError and, only when it returns true, passes the mobile
 * field's error to postFirstError with usernameValidRelay.
 */
package app.auth

import app.base.BaseViewModel
import com.evneren.eubet.server.response.ErrorInfo

class MobileErrorHandler2(private val viewModel: AuthViewModel) : (ErrorInfo) -> Unit {
        private val actions = viewModel

        override fun invoke(errorInfo: ErrorInfo) {
            if (!actions.handleError(errorInfo)) return
            BaseViewModel.postFirstError(actions.usernameValidRelay, errorInfo.error?.mobile)
        }
    }
