/*
 * Index 0 requests pre-withdrawal data from WithdrawViewModel; any other caseIndex emits a refresh
 * event instead.
 */
package app.wallet

import io.reactivex.rxjava3.functions.Consumer

class ScreenRefreshConsumer(
    private val viewModel: WithdrawViewModel,
    private val caseIndex: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (caseIndex) {

            0 -> viewModel.requestPreWithdrawal()

            else -> viewModel.refreshEvent.accept(Unit)
        }
    }
}
