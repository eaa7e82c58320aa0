/*
 * Forwards every error to the owner's handleError and ignores the result.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

class ErrorInfoHandler2(val owner: DepositViewModel2) : (ErrorInfo) -> Unit {
    override fun invoke(err: ErrorInfo) {
        owner.handleError(err)
    }
}
