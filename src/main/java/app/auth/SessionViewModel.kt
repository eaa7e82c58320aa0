/*
 * Declares the session screen's streams: an error subject created with createSubject, and three
 * Unit publish subjects for show, finish and refresh signals.
 */
package app.auth

import android.app.Application
import app.base.BaseViewModel
import app.core.SessionManager
import app.ui.createPublishSubject
import app.ui.createSubject

class SessionViewModel(
    application: Application,
    sessionManager: SessionManager,
) : BaseViewModel(application) {

    val error = createSubject<String>()
    val show = createPublishSubject<Unit>()
    val finish = createPublishSubject<Unit>()
    val refresh = createPublishSubject<Unit>()

}
