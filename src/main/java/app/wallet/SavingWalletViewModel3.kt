/*
 * Keeps saving-wallet state in subjects: the info cover, a wallet id string, a ValidateResult
 * loading state and a publish subject of error input strings. It holds the repository and event
 * publisher as public fields, and no method here calls them.
 */
package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.repository.TransferRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.SavingWalletInfoCover

class SavingWalletViewModel3(
    application: Application,
    val repo: TransferRepository,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

    val savingWalletInfo = createSubject<SavingWalletInfoCover>()
    val savingWalletId = createSubject<String>()
    val loadingState = createSubject<ValidateResult>()
    val errorInput = createPublishSubject<String>()
    /** The close click; the dialog closes on retryTrigger. */
    val triggerEvent get() = retryTrigger
}
