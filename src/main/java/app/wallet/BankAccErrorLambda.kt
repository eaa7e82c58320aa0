package app.wallet

import app.base.BaseViewModel
import com.evneren.eubet.server.response.ErrorInfo

/**
 * Error callback for the add bank request.
 */
class BankAccErrorLambda(
    val viewModel: AddBankViewModel
) : Function1<ErrorInfo, Unit> {

    /**
     * Handle API error — posts the bank account number field error
     */
    override fun invoke(errorInfo: ErrorInfo) {
        // Field errors are posted only when handleError returns true; a null error body posts
        // nothing.
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.let { error ->
                BaseViewModel.postFirstError(viewModel.deleteBankState, error.bankAccNo)
            }
        }
    }
}
