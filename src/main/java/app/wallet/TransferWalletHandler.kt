/*
 * Handles a transfer-all-wallet response; when isSuccess accepts it, with its success message
 * shown, fetchTransferData is called to fetch the transfer data again.
 */
package app.wallet

import app.common.isSuccess
import com.evneren.eubet.server.response.JsonTransferAllWallet

class TransferWalletHandler(val viewModel: TransferViewModel2) : Function1<JsonTransferAllWallet, Unit> {
    override fun invoke(wallet: JsonTransferAllWallet) {
        if (viewModel.isSuccess(wallet, showSuccessMessage = true)) {
            viewModel.fetchTransferData()
        }
    }
}
