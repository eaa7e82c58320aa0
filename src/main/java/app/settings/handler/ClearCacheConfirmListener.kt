package app.settings.handler

import app.base.CommonDialogListener
import com.evneren.eubet.module.main.ui.activity.SettingActivity

/** Clear-cache confirmation of [SettingActivity]: a confirm goes out on clearCacheRelay. */
class ClearCacheConfirmListener(val activity: SettingActivity) : CommonDialogListener {
    override fun onPositiveClick() {
        activity.clearCacheRelay.onNext(Unit)
    }

    override fun onNegativeClick() {}
}
