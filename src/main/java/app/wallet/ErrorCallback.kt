/*
 * Passes each SavingWalletViewModel request error to its handleError and ignores any result.
 */
package app.wallet

import com.evneren.eubet.server.response.ErrorInfo

internal class ErrorCallback(
    private val owner: SavingWalletViewModel
) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {

        owner.handleError(error)
    }
}
