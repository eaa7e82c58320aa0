/*
 * Runs one of four actions chosen by number; any number past 2 fires drawerUpdateEvent.
 */
package app.bonus.gift

import app.model.FundsAction
import zh.b_2

class WalletActionConsumer(val viewModel: HomeViewModel2, val action: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when(action) {
            0 -> { viewModel.navigationEvent.f(FundsAction.WITHDRAW) }
            // Steps the page index back by one, stopping at 0.
            1 -> {  viewModel.selectedIndex.f(if(viewModel.selectedIndex.m()!! > 0) viewModel.selectedIndex.m()!!-1 else 0) }
            2 -> { viewModel.bannerLoading.f(false) }
            else -> { viewModel.drawerUpdateEvent.f(Unit) }
        }
    }
}
