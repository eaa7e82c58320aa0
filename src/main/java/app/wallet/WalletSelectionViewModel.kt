package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.model.WalletSelection
import app.ui.createSubject

/** Holds the picked wallet; refresh starts a reload from the first page. */
class WalletSelectionViewModel(application: Application) : BaseViewModel(application) {

    val selectedWallet = createSubject<WalletSelection>()

    fun refresh() {
        isRefreshing.f(true)
    }
}
