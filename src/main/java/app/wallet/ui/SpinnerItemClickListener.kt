package app.wallet.ui

import com.evneren.eubet.module.wallet.ui.activity.DepositSpinnerPickerActivity

/** DepositSpinnerPickerActivity's row taps: the tapped form's row is marked as the selected one. */
class SpinnerItemClickListener(private val activity: DepositSpinnerPickerActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.adapterSubject.m()?.updateDisplayedContent(position)
    }
}
