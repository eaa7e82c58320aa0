package app.settings.handler

import app.base.CommonDialogListener
import com.evneren.eubet.module.main.ui.activity.SettingActivity

/**
 * App-name confirmation of [SettingActivity]. [isChecked] is the switch state the dialog was asked
 * about, so a confirm sends the opposite state on biometricStateRelay.
 */
class AppNameConfirmListener(val activity: SettingActivity, val isChecked: Boolean) : CommonDialogListener {
    override fun onPositiveClick() {
        activity.biometricStateRelay.onNext(!isChecked)
    }

    override fun onNegativeClick() {}
}
