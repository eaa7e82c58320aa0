/*
 * Function object that hands every ErrorInfo it receives straight to the target's handleError.
 */
package app.auth

import com.evneren.eubet.server.response.ErrorInfo

internal class LoginErrorForwarder(
    private val target: AccountViewModel,
) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {
        target.handleError(error)
    }
}
