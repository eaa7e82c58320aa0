package u5

import com.evneren.eubet.module.wallet.ui.activity.WalletContainerActivity
import com.evneren.eubet.util.DisposeBag

import app.ui.clicks

import app.ui.binding.IconTextGridBinding

class WalletContainerBindings(
    val activity: WalletContainerActivity,
    val binding: IconTextGridBinding,
) {
    val disposeBag: DisposeBag get() = activity.disposeBag

    /**
     * Rows map in order to deposit, eu9Bank, transfer and withdraw. Reordering the grid needs this
     * remapped.
     */
    val depositClicks get() = binding.rowFirst.clicks()
    val eu9BankClicks get() = binding.rowSecond.clicks()
    val transferClicks get() = binding.rowThird.clicks()
    val withdrawClicks get() = binding.rowFourth.clicks()
}
