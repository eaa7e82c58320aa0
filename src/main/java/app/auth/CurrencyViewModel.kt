package app.auth

import android.app.Application
import app.base.BaseViewModel
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.ui.observer.LiveDataObserver
import app.ui3.UiCallback
import app.core.SessionManager
import app.model.CurrencySelection
import app.repository.ApiRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Currency
import app.rx.BehaviorRelay
import app.rx.EventSubject

/**
 * Holds the currency and language choice for a picker screen. `currencyList` feeds the picker.
 * `selectCurrency` maps a pair of indexes to a Currency, stores it in SessionManager, closes the
 * picker and then announces the change on `currencyChanged`. `loggedIn` starts as false, while the
 * other relays start with no value unless set elsewhere.
 */
class CurrencyViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: ApiRepository
) : BaseViewModel(application) {

    val loggedIn: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val currencyList: BehaviorRelay<ArrayList<Currency>> = createSubject()
    val selectedCurrency: BehaviorRelay<Currency> = createSubject()

    val currencySelection: EventSubject<CurrencySelection> = createPublishSubject()
    val currencyChanged: EventSubject<Currency> = createPublishSubject()
    val refreshSignal: EventSubject<Unit> = createPublishSubject()

    /** A tapped region: applied at once, or first confirmed when it logs the user out. */
    val regionLanguageSelectionInput = EventDispatcher(15, this)

    /** A confirmed region change: logout, then the new currency. */
    val languageSelectionInput = LiveDataObserver(22, this)

    /**
     * Alias of the inherited `retryTrigger`, so anything that listens to either one gets the same
     * dismiss signal.
     */
    val dismissRelay get() = retryTrigger
    val forceRefresh get() = refreshSignal

    /**
     * Each call makes a new UiEventConsumer with code 18 and passes the event to it at once.
     */
    fun reload(unit: Unit) = UiEventConsumer(18, this).accept(unit)

    fun closeClicks(unit: Unit) = UiCallback(17, this).accept(unit)

    fun selectCurrency(selection: CurrencySelection) {
        // Returns without effect only when the list is empty or the entry is null. An index past
        // the end of a non-empty list throws instead. For example, `currencyIndex` 1 with
        // `languageIndex` 0 picks the second currency and stores its first language's id.
        val currency = currencyList.value?.get(selection.currencyIndex) ?: return
        // Becomes null when the currency has no language list or no entry at that index.
        currency.selectedLanguage = currency.language?.get(selection.languageIndex)?.id
        sessionManager.setCurrency(currency)
        // The picker closes first, so the recreated screen does not restore it.
        dismissRelay.onNext(Unit)
        currencyChanged.onNext(currency)
    }
}
