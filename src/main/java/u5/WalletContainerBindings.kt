/*
 * Exposes the wallet container's dispose bag and four row click sources from its grid binding, as
 * functions.
 */
package u5

import com.evneren.eubet.module.wallet.ui.activity.WalletContainerActivity
import com.evneren.eubet.util.DisposeBag

import app.ui.clicks

import app.ui.binding.IconTextGridBinding

class WalletContainerBindings(
    val activity: WalletContainerActivity,
    val binding: IconTextGridBinding,
) {
    fun disposeBag(): DisposeBag = activity.disposeBag

    /**
     * Each call runs clicks() again rather than returning a stored source.
     */
    fun depositClicks() = binding.rowFirst.clicks()
    fun eu9BankClicks() = binding.rowSecond.clicks()
    fun transferClicks() = binding.rowThird.clicks()
    fun withdrawClicks() = binding.rowFourth.clicks()
}
