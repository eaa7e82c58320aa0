/*
 * Passes only the application on to BaseViewModel; its init block calls createSubject once and
 * createPublishSubject four times, keeping none of the results.
 */
package app.bonus.gift

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.HomeRepository
import app.ui.createPublishSubject
import app.ui.createSubject

class HomeViewModelBase(
    application: Application,
    homeRepo: HomeRepository,
    eventSubscribeManager: EventPublisher,
    sessionManager: SessionManager,
) : BaseViewModel(application) {

    init {
        createSubject<Any>()
        createPublishSubject<Any>()
        createPublishSubject<Any>()
        createPublishSubject<Any>()
        createPublishSubject<Any>()
    }
}
