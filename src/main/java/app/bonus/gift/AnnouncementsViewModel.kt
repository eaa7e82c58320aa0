package app.bonus.gift

import android.app.Application
import app.base.BaseViewModel
import app.core.SessionManager
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Announcements
import ni.a_2
import ni.b_2

/**
 * Holds the announcement list plus the page-selection and refresh events for the announcements
 * screen.
 */
class AnnouncementsViewModel(
    application: Application,
    sessionManager: SessionManager
) : BaseViewModel(application) {
    val sessionManager: SessionManager = sessionManager

    val announcements: a_2<ArrayList<Announcements>> =
        createSubject()
    val selectedPage: b_2<Int> = createPublishSubject()

    val refreshEvent: b_2<Unit> = createPublishSubject()
}
