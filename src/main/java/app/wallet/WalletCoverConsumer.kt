/*
 * Index 0 reloads the saving-wallet records; any other index forwards the current savingWalletInfo
 * to coverEvent and does nothing when it is absent.
 */
package app.wallet

import io.reactivex.rxjava3.functions.Consumer

class WalletCoverConsumer(
    private val viewModel: SavingWalletViewModel,
    private val caseIndex: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (caseIndex) {

            0 -> viewModel.loadRecords()

            else -> viewModel.savingWalletInfo.value?.let { viewModel.coverEvent.accept(it) }
        }
    }
}
