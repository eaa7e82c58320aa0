/*
 * Dispatches an Rx event by kind: 0 reloads the deposit master data, and any other kind stores the
 * emitted tab index and refreshes the tabs.
 */
package app.wallet

import io.reactivex.rxjava3.functions.Consumer

class ActionConsumer(val owner: DepositViewModel2, val kind: Int) : Consumer<Any?>
{
    override fun accept(t: Any?) {
        when (kind) {
            0 -> (t as kotlin.Unit).run { owner.loadDepositMasterData() }
            else -> (t as kotlin.Int).run { owner.selectedTabIndex.accept(this); owner.updateTabs() }
        }
    }
}
