package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.repository.TransferRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.SavingWalletInfoCover

/**
 * Holds the saving wallet data, its name, code and status, and a validation result for the wallet
 * field. Text events are sent through eventText.
 */
class SavingWalletViewModel2(
    application: Application, repo: TransferRepository, eventSubscribeManager: EventPublisher
) :
    BaseViewModel(application) {

    val repository: TransferRepository
    val eventSubscribeManager: EventPublisher

    /**
     * These subjects start empty, so observers get nothing until a value is accepted.
     */
    val savingWalletState = createSubject<SavingWalletInfoCover>()
    val nameState = createSubject<String?>()
    val codeState = createSubject<String?>()
    val statusState = createSubject<String?>()
    val walletErrorState = createSubject<ValidateResult>()

    val eventText = createPublishSubject<String>()

    init {
        repository = repo
        this.eventSubscribeManager = eventSubscribeManager
    }
}
