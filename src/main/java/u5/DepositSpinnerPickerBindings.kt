/*
 * Forwards the deposit picker activity's dispose bag and its adapter's select clicks.
 */
package u5

import com.evneren.eubet.module.wallet.ui.activity.DepositSpinnerPickerActivity
import com.evneren.eubet.util.DisposeBag

class DepositSpinnerPickerBindings(val activity: DepositSpinnerPickerActivity) {

    val disposeBag: DisposeBag get() = activity.disposeBag

    /**
     * Throws if adapterSubject holds no value yet.
     */
    val viewModelInput get() = activity.adapterSubject.value!!.selectClicks
}
