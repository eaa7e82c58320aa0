/*
 * Posts the error's amount message to walletErrorState only when the owner's handleError returns
 * true; a null error posts nothing.
 */
package app.wallet

import app.base.BaseViewModel.Companion.postFirstError
import com.evneren.eubet.server.response.ErrorInfo

class ErrorAmountHandler(
    val owner: SavingWalletViewModel2,
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        if (owner.handleError(it)) {
            it.error?.let {
                owner.walletErrorState.postFirstError(it.amount)
            }
        }
    }
}
