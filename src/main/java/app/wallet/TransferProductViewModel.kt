/*
 * Holds the wallet dialog's state as subjects that bind feeds from view streams. Emissions from
 * selectedCodeStream and eventStream are relayed straight into reloadEvent and transferEvent. An
 * index pick goes through SwitchCallback, which posts the matching product list to transferResult.
 */
package app.wallet

import android.app.Application
import app.base.BaseViewModel
import deposit.CallbackDispatcher2
import deposit.CloseClickSource
import io.reactivex.rxjava3.core.Observable
import app.model.TransferData
import app.model.WalletListState
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.TransferProduct

class TransferProductViewModel(
    application: Application
) : BaseViewModel(application) {

    val selectedTransfer: ni.a_2<TransferData> = createSubject()

    val products: ni.a_2<ArrayList<TransferProduct>> = createSubject()

    val transferResult: ni.a_2<WalletListState> = createSubject()

    val selectedIndex: ni.a_2<Int> = createSubject()

    val reloadEvent: ni.b_2<Unit> = createPublishSubject()

    val transferEvent: ni.b_2<TransferData> = createPublishSubject()

    /**
     * Wires the wallet dialog: the side it was opened for, the first load, the close icon (as
     * reloadEvent), the picked category and the picked wallet (as transferEvent).
     */
    fun bind(
        bindings: CloseClickSource,
        inputStream: Observable<TransferData>,
        reloadStream: Observable<Unit>,
        selectedCodeStream: Observable<Unit>,
        selectedIndexStream: Observable<Int>,
        eventStream: Observable<TransferData>,
    ) {
        // This is app.account.SwitchCallback, a different class from this package's SwitchCallback
        // used below.
        observe(inputStream, app.account.SwitchCallback(20, this))
        observe(reloadStream, CallbackDispatcher2(5, this))
        observe(selectedCodeStream, reloadEvent)
        // Id 3 must match the SwitchCallback branch that casts its target to
        // TransferProductViewModel.
        observe(selectedIndexStream, SwitchCallback(3, this))
        observe(eventStream, transferEvent)
    }
}
