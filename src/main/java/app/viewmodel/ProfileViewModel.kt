package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.games.ResultConsumer
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.settings.handler.ActionConsumer
import app.ui.createPublishSubject
import app.ui.createSubject

/**
 * The theme screen's view model. The stored choice ("THEME_SELECTED": LIGHT, DARK or SYSTEM) is
 * shown through message2; a new choice is stored and then reloadEvent restarts the app.
 */
class ProfileViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {
    val message2: BehaviorRelay<String> = createSubject()
    val reloadEvent: EventSubject<Unit> = createPublishSubject()

    /** Shows the stored choice; with none stored the app follows the system. */
    fun onReload(unit: Unit) {
        message2.onNext(sessionManager.getThemeMode() ?: "SYSTEM")
    }

    fun onClickLight(unit: Unit) = ResultConsumer(27, this).accept(unit)

    fun onClickDark(unit: Unit) {
        sessionManager.securityPreference.putString("THEME_SELECTED", "DARK")
        reloadEvent.onNext(Unit)
    }

    fun onClickSystem(unit: Unit) = ActionConsumer(14, this).accept(unit)
}
