/*
 * Handles an error response for LoginViewModel2. Only when handleError returns true and
 * errorInfo.error is non-null does it pass the username, password, email and promo code errors to
 * postFirstError, in that order, each with its field's error holder.
 */
package app.auth

import com.evneren.eubet.server.response.ErrorInfo

class FieldErrorBinder(val viewModel: LoginViewModel2) : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        val receiver = viewModel
        if (receiver.handleError(errorInfo)) {
            val errors = errorInfo.error
            if (errors != null) {
                val username = errors.username
                val password = errors.password
                val email = errors.email
                val promoCode = errors.promoCode
                receiver.postFirstError(receiver.usernameError, username)
                receiver.postFirstError(receiver.passwordError, password)
                receiver.postFirstError(receiver.emailError, email)
                receiver.postFirstError(receiver.promoCodeError, promoCode)
            }
        }
    }
}
