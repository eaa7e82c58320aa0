/*
 * Dispatches deposit screen events by setId: 0 publishes the first-open flag and loads deposit
 * master data, 1 posts a text message, and any other id selects a form by index.
 */
package app.wallet

import io.reactivex.rxjava3.functions.Consumer

/**
 * Observer for deposit view model events.
 */
class WalletEventObserver(private val viewModel: DepositViewModel2, private val setId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (setId) {
            0 -> {
                (value as Unit)
                viewModel.isLoading6.accept(viewModel.appFlyerPreference.get("FIRST_TIME_OPEN_DEPOSIT"))
                viewModel.loadDepositMasterData()
            }
            1 -> {
                val v: String = value as String

                viewModel.message3.accept(v)
            }
            else -> {
                val idx: Int = value as Int

                // The index is published before updateSelectedForm is called.
                viewModel.compactFormIndex.accept(idx)
                viewModel.updateSelectedForm()
            }
        }
    }
}
