/*
 * Passes each ErrorInfo straight to the AuthViewModel's handleError.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo

class ErrorHandler(val owner: AuthViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
        owner.handleError(it)
    }
}
