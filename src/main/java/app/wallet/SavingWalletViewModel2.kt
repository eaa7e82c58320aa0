package app.wallet

import android.app.Application
import app.account.SwitchCallback
import app.base.BaseViewModel
import app.ui2.UiActionConsumer
import deposit.CallbackDispatcher
import deposit.PromotionDetailBindings
import io.reactivex.rxjava3.core.Observable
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
    /** The typed amount (app/ui2/UiActionConsumer 28 writes it). */
    val amountInput get() = statusState
    /** Fires once a deposit went through (SavingRefreshHandler). */
    val resultEvent get() = retryTrigger
    val savingWalletInfo get() = savingWalletState
    /** The amount check; the server's amount error lands here too. */
    val amountValidation get() = walletErrorState

    init {
        repository = repo
        this.eventSubscribeManager = eventSubscribeManager
    }

    /**
     * Wires the deposit dialog: the cover it was opened with, the first load (starts the clock),
     * the amount input, the deposit button and the close icon.
     */
    fun bind(bindings: PromotionDetailBindings, coverStream: Observable<SavingWalletInfoCover>, reloadStream: Observable<Unit>) {
        disposeBag.accept(bindings.getDisposeBag())
        observe(coverStream, SwitchCallback(16, this))
        observe(reloadStream, TimerAlertHandler(this, 0))
        observe(bindings.getAlertEvents(), UiActionConsumer(28, this))
        observe(bindings.getDepositClicks(), CallbackDispatcher(9, this))
        observe(bindings.getCloseClicks(), retryTrigger)
    }
}
