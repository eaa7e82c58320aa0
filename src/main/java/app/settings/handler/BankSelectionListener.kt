package app.settings.handler

import app.base.CommonDialogListener
import com.evneren.eubet.module.main.ui.activity.MainActivity

/** Logout confirmation of [MainActivity]: a confirm goes out on the activity's backClickSubject. */
class BankSelectionListener(val activity: MainActivity) : CommonDialogListener {
    override fun onPositiveClick() {
        activity.backClickSubject.onNext(Unit)
    }

    override fun onNegativeClick() {}
}
