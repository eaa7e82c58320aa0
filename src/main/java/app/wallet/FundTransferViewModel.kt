package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.ui.createSubject

/** Holds the hint text of the fund transfer field. */
class FundTransferViewModel(application: Application) : BaseViewModel(application) {

    val hint = createSubject<String>()
}
