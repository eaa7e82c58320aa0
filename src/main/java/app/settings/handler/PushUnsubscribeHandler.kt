package app.settings.handler

import app.base.CommonDialogListener
import com.evneren.eubet.module.main.ui.activity.SettingActivity

/** Unsubscribe confirmation of [SettingActivity]: a confirm goes out on appUpdateRelay. */
class PushUnsubscribeHandler(val activity: SettingActivity) : CommonDialogListener {
    override fun onPositiveClick() {
        activity.appUpdateRelay.onNext(Unit)
    }

    override fun onNegativeClick() {}
}
