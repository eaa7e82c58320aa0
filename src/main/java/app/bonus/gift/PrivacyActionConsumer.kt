/*
 * Runs one of five actions chosen by number, and any number past 3 navigates to deposit.
 */
package app.bonus.gift

import app.model.FundsAction
import app.model.GiftAction
import zh.b_2

class PrivacyActionConsumer(val viewModel: HomeViewModel2, val action: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when(action) {
            // Reloads only when appsFlyerEnabled.m() is false; true or null fires transferEvent
            // instead.
            0 -> { if (viewModel.appsFlyerEnabled.m() == false)   viewModel.reloadEvent.f(Unit) else viewModel.transferEvent.f(Unit) }
            1 -> { viewModel.toastEvent.f(GiftAction.ENHANCED_PRIVACY) }
            2 -> { viewModel.dismissPopOutOrder() }
            3 -> { viewModel.loadHome() }
            else -> {  viewModel.navigationEvent.f(FundsAction.DEPOSIT) }
        }
    }
}
