/*
 * Hands every received error info to the bank account view model's handleError, nothing more.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo

class BankErrorHandler(private val viewModel: BankAccountViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        viewModel.handleError(it)
    }
}
