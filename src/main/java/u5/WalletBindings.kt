/*
 * Collects the wallet activity's dispose bag, its state-derived select clicks, per-view click
 * sources and reload and retry subjects, all as getters read afresh on each access.
 */
package u5

import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import com.evneren.eubet.util.DisposeBag

import app.ui.clicks

import app.ui.binding.DrawerNavigationBinding

class WalletBindings(
    val activity: WalletActivity,
    val binding: DrawerNavigationBinding,
) {
    val disposeBag: DisposeBag get() = activity.disposeBag

    /**
     * Throws if stateSubject has no value yet, so read it only after the state is set.
     */
    val viewModelInput get() = activity.stateSubject.value!!.selectClicks

    /**
     * Each getter maps to one fixed view whose name differs from the click's, so check the binding
     * before rewiring.
     */
    val balanceClicks get() = binding.body.clicks()
    val autoTransferClicks get() = binding.header.clicks()
    val gameBalanceClicks get() = binding.menuTitle.clicks()
    val eu9BankClicks get() = binding.menuLayout.clicks()
    val refreshWalletClicks get() = binding.rowFirst.clicks()
    val depositClicks get() = binding.contentLayout.clicks()
    val transferClicks get() = binding.rowSecond.clicks()
    val withdrawClicks get() = binding.rowLast.clicks()
    val viewAllHistoryClicks get() = binding.rowTitle.clicks()
    val liveChatClicks get() = binding.navBinding.liveChatButton.clicks()
    val closeImageClicks get() = binding.navBinding.closeImageView.clicks()
    /** The screen's first load. */
    val reloadEvents get() = activity.reloadSubject
    /** The retry of a failed load. */
    val retryEvents get() = activity.retrySubject
}
