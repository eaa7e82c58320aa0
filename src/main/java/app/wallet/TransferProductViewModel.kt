package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.model.TransferData
import app.model.WalletListState
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.TransferProduct

class TransferProductViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * SwitchCallback overwrites this value's index in place when a product is selected, without a
     * new emission.
     */
    val selectedTransfer: ni.a_2<TransferData> = createSubject()

    val products: ni.a_2<ArrayList<TransferProduct>> = createSubject()

    val transferResult: ni.a_2<WalletListState> = createSubject()

    /**
     * Used as a position in products.
     */
    val selectedIndex: ni.a_2<Int> = createSubject()

    val reloadEvent: ni.b_2<Unit> = createPublishSubject()

    val transferEvent: ni.b_2<TransferData> = createPublishSubject()
}
