/*
 * Passes each error info it receives to the bank account view model's handleError.
 */
package app.profile

import com.evneren.eubet.server.response.ErrorInfo

class BankDeleteErrorHandler(private val viewModel: BankAccountViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        viewModel.handleError(it)
    }
}
