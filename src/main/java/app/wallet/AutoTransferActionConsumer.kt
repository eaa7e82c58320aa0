/*
 * Handles the events of one stream for a TransferViewModel2, and the kind fixed at construction
 * decides what each event does. Kind 0 posts an auto transfer change and shows loading first. Kind
 * 1 re-reads the status. Kind 2 opens wallet selection for the source wallet. Any other kind reads
 * the event as a Boolean and checks both wallets with it.
 */
package app.wallet

import app.base.LoadingState
import io.reactivex.rxjava3.functions.Consumer
import app.model.TransferData
import app.ui.validateResult
import com.evneren.eubet.R
import com.evneren.eubet.server.body.AutoTransferParams

class AutoTransferActionConsumer(
    private val viewModel: TransferViewModel2,
    private val kind: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val body = AutoTransferParams()
                // Sends 0 when the setting is currently on, and 1 when it is off or still null.
                body.autoTransfer = if (viewModel.autoTransferEnabled.value == true) 0 else 1
                viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                viewModel.subscribeResult(
                    viewModel.repository.postAutoTransfer(body),
                    AutoTransferHandler2(viewModel),
                    GeneralErrorHandler(viewModel)
                )
            }

            1 -> {
                viewModel.fetchAutoTransferStatus()
            }

            2 -> {
                // Type 0 carries the source wallet's fields, while TransferDataConsumer builds
                // type 1 from the destination wallet. Missing wallet or transfer data leaves these
                // fields null.
                val data = TransferData(
                    type = 0,
                    products = viewModel.transferData.value?.products,
                    walletId = viewModel.fromWallet.value?.walletId,
                    walletName = viewModel.fromWallet.value?.walletName,
                    walletBalance = viewModel.fromWallet.value?.walletBalance
                )
                viewModel.walletSelectEvent.accept(data)
            }

            else -> {
                // A value that is not a Boolean throws ClassCastException here.
                val isNetworkError = value as Boolean
                viewModel.fromWalletError.accept(
                    validateResult(isNetworkError, errorMessageId = R.string.transfer_from_is_required)
                )
                viewModel.toWalletError.accept(
                    validateResult(isNetworkError, errorMessageId = R.string.transfer_to_is_required)
                )
            }
        }
    }
}
