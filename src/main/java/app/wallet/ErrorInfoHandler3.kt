/*
 * Passes each ErrorInfo straight to the AddBankViewModel's handleError.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

class ErrorInfoHandler3(
    private val owner: AddBankViewModel
) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
