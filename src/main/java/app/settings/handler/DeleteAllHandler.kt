package app.settings.handler

import app.base.CommonDialogListener
import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity

/** Delete-all confirmation of [MessageCenterActivity]: a confirm goes out on deleteAllRelay. */
class DeleteAllHandler(val activity: MessageCenterActivity) : CommonDialogListener {
    override fun onPositiveClick() {
        activity.deleteAllRelay.onNext(Unit)
    }

    override fun onNegativeClick() {}
}
