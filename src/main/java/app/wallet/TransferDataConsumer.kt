/*
 * Handles events for a TransferViewModel2 by kind. Kind 0 relays a Unit to refreshEvent, kind 1
 * re-reads the auto transfer status, and any other kind opens wallet selection for the destination
 * wallet.
 */
package app.wallet

import io.reactivex.rxjava3.functions.Consumer
import app.model.TransferData

class TransferDataConsumer(
    private val viewModel: TransferViewModel2,
    private val kind: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                viewModel.refreshEvent.accept(value as Unit)
            }

            1 -> {
                viewModel.fetchAutoTransferStatus()
            }

            else -> {
                // Type 1 marks the destination wallet. Absent wallet or transfer data leaves the
                // matching fields null.
                val data = TransferData(
                    type = 1,
                    products = viewModel.transferData.value?.products,
                    walletId = viewModel.toWallet.value?.walletId,
                    walletName = viewModel.toWallet.value?.walletName,
                    walletBalance = viewModel.toWallet.value?.walletBalance
                )
                viewModel.walletSelectEvent.accept(data)
            }
        }
    }
}
