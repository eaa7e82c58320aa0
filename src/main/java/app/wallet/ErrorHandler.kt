/*
 * Forwards every ErrorInfo from an auto-transfer request to the view model's handleError.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

class ErrorHandler(private val owner: AutoTransferViewModel) : (ErrorInfo) -> Unit {

    override fun invoke(it: ErrorInfo) {
        owner.handleError(it)
    }
}
