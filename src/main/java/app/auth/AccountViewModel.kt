/*
 * Holds the account screen's outgoing subjects and wires incoming streams to handlers. bind adopts
 * the caller's dispose bag and subscribes each input stream, plus the event publisher's subject,
 * to a handler built here with this view model and a numeric code. loadAppVersion requests version
 * data for the session's currency and language and publishes valid results on appVersionSubject.
 */
package app.auth


import app.model.GiftAction
import android.app.Application
import app.base.ActionHandler
import app.base.BaseViewModel
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.dispatch.CallbackDispatcher
import app.ui3.UiCallback
import app.base.LoadingState
import app.core.DeviceInfo
import app.core.DeviceUuidManager
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AuthRepository
import app.rx.EventSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.AppVersionCover
import com.evneren.eubet.server.response.JsonGetKey
import com.evneren.eubet.util.DisposeBag

class AccountViewModel(
    application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val deviceManager: DeviceInfo,
    val eventSubscribeManager: EventPublisher,
    val deviceUuidManager: DeviceUuidManager,
) : BaseViewModel(application) {

    val jsonGetKeySubject = createPublishSubject<JsonGetKey>()
    val stringSubject = createSubject<String>()
    val appVersionSubject = createPublishSubject<AppVersionCover>()
    val quickJoinSubject = createPublishSubject<GiftAction>()
    val loginSubject = createPublishSubject<Unit>()
    val termsSubject = createPublishSubject<Unit>()

    /**
     * Each handler holds this view model and an integer code; none receives events until bind
     * subscribes it.
     */
    val emailChangeHandler = ActionHandler(10, this)
    val passwordChangeHandler = UiCallback(18, this)
    val loginClickHandler = CallbackDispatcher(15, this)
    val languageClickHandler = UiEventConsumer(19, this)
    val eventSubscribeHandler = EventDispatcher(16, this)

    fun loadAppVersion() {
        // Both values are null when no currency is stored, and are sent to the request as they
        // are.
        val db = sessionManager.currency?.currency
        val lang = sessionManager.currency?.selectedLanguage

        // State is set before the request starts, and neither callback below changes it.
        state.accept(LoadingState.SUCCESS)
        subscribeResult(
            repository.getAppVersion(db, lang, "android", "3.7.0"),
            { result ->
                if (!validate(result)) return@subscribeResult
                // Results failing validate are dropped, and so is null data, so appVersionSubject
                // only sees valid, non-null payloads.
                result.data?.let { appVersionSubject.accept(it) }
            },
            { handleError(it) },
        )
    }

    fun bind(actions: Inputs2) {
        // A null bag is skipped. Otherwise it becomes this view model's bag.
        actions.disposeBag?.let(disposeBag::accept)

        subscribeSafely(actions.emailChanges, emailChangeHandler)
        subscribeSafely(actions.passwordChanges, passwordChangeHandler)
        subscribeSafely(actions.loginClicks, loginClickHandler)
        subscribeSafely(actions.languageClicks, languageClickHandler)
        // Unlike the four streams above, this one comes from the injected EventPublisher, not from
        // actions.
        subscribeSafely(eventSubscribeManager.eventSubject, eventSubscribeHandler)
    }

    /**
     * Streams a screen hands to bind; only disposeBag may be null.
     */
    interface Inputs2 {
        val disposeBag: DisposeBag?
        val loginClicks: EventSubject<Unit>
        val languageClicks: EventSubject<Unit>
        val emailChanges: EventSubject<JsonGetKey>
        val passwordChanges: EventSubject<Unit>
    }
}
