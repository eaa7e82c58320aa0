package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.model.WalletOption
import app.ui.createPublishSubject
import app.ui.createSubject

/** Holds the current wallet option and announces a chosen one. */
class WalletOptionViewModel(application: Application) : BaseViewModel(application) {

    val currentOption = createSubject<WalletOption>()
    val optionSelectedEvent = createPublishSubject<WalletOption>()
}
