package app.profile

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AccountRepository
import app.ui.createPublishSubject
import com.evneren.eubet.server.response.ErrorInfo
import io.reactivex.rxjava3.core.Observable
import app.account.AnnouncementInput
import app.account.SwitchCallback
import app.ui2.UiActionConsumer
import app.viewmodel.SwitchObserver
import app.ui.createSubject
import com.evneren.eubet.server.response.GetBankListCover
import com.evneren.eubet.server.response.UserBanks

/**
 * eventSubscribeManager is public so BankRefreshHandler can publish REFRESH_PROFILE through it.
 */
class BankAccountViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val accountRepo: AccountRepository,
    val signatureManager: SignatureGenerator,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

    val bankList = createSubject<ArrayList<UserBanks>>()
    val bankListEvent = createPublishSubject<GetBankListCover>()
    /**
     * deleteEvent carries an Int for each delete request.
     */
    val deleteEvent = createPublishSubject<Int>()

    /** Other names the screen and the dispatchers use for the streams above. */
    val bankItems get() = bankList
    val userBanks get() = bankList
    val deleteState get() = state
    val loadingEvents get() = isLoading
    val repository get() = accountRepo
    /** Error text for the screen; failures otherwise show through message. */
    val errorEvents = createPublishSubject<String>()

    /**
     * The list comes from the stored profile once the view is set up (SwitchCallback kind 3); a
     * remove tap asks for confirmation (UiActionConsumer kind 1) and a confirmed one removes the
     * bank (UiActionConsumer kind 9); the add row loads the bank choices (SwitchObserver kind 15).
     */
    /** The bank removal request as UiActionConsumer kind 9 names its handlers. */
    @JvmName("callApiWithHandlers")
    fun <T : Any> callApi(source: Observable<T>, errorMapper: (ErrorInfo) -> Unit, suc: (T) -> Unit) =
        subscribeResult(source, suc, errorMapper)

    fun inputBindings(input: AnnouncementInput) {
        disposeBag.accept(input.disposeBag())
        bindInput(input.viewCreated(), SwitchCallback(3, this))
        bindInput(input.removeClicks(), UiActionConsumer(1, input.fragment))
        bindInput(deleteEvent, UiActionConsumer(9, this))
        bindInput(input.addClicks(), SwitchObserver(15, this))
    }
}
