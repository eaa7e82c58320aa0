package app.wallet

import app.base.BaseViewModel
import com.evneren.eubet.server.response.ErrorInfo

/**
 * Error callback for the add bank request.
 */
class CryptoErrorLambda(
    val viewModel: AddBankViewModel
) : Function1<ErrorInfo, Unit> {

    /**
     * Handle API error — posts bankAcc and cryptoQrImage field-level errors
     */
    override fun invoke(errorInfo: ErrorInfo) {
        // Both field errors are posted independently when handleError returns true; a null error
        // body posts neither of them.
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.let { error ->
                BaseViewModel.postFirstError(viewModel.bankSelectState, error.bankAccNo)
                BaseViewModel.postFirstError(viewModel.cryptoSelectState, error.cryptoQrImage)
            }
        }
    }
}
