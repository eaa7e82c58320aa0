/*
 * Forwards Unit events into the AutoTransferViewModel: kind 0 to the history refresh event and any
 * other kind to the transfer success event. A value that is not Unit throws on the cast.
 */
package app.wallet

import io.reactivex.rxjava3.functions.Consumer

class TransferCompleteConsumer(
    private val viewModel: AutoTransferViewModel,
    private val kind: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                viewModel.historyRefreshEvent.accept(value as Unit)
            }

            else -> {
                viewModel.transferSuccessEvent.accept(value as Unit)
            }
        }
    }
}
