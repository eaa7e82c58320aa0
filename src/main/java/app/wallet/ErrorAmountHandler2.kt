/*
 * Routes a saving-wallet error to its owner and, if handled, posts the error's amount entry.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

class ErrorAmountHandler2(private val owner: SavingWalletViewModel3) : (ErrorInfo) -> Unit {

    override fun invoke(it: ErrorInfo) {
        val currentOwner = owner
        // A null or false result from handleError skips posting.
        if (currentOwner.handleError(it) == true) {
            it.error?.let { error ->
                currentOwner.postFirstError(currentOwner.loadingState, error.amount)
            }
        }
    }
}
