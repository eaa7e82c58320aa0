/*
 * Passes each error to the owning view model and, only when handleError returns true, posts the
 * bank account number error to cryptoAddState.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo
import app.base.BaseViewModel.Companion.postFirstError

class BankAccountErrorHandler(val owner: AddBankViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(err: ErrorInfo) {
        if (owner.handleError(err)) {
            err.error?.let { owner.cryptoAddState.postFirstError(it.bankAccNo) }
        }
    }
}
