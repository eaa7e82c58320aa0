package app.bonus.gift

import android.app.Application
import app.base.BaseViewModel
import app.base.EventDispatcher
import app.games.ResultConsumer
import app.games.SwitchCallback
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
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

    /** The announcement dialog's streams. */
    interface Input {
        val disposeBag: DisposeBag
        val announcements: Observable<ArrayList<Announcements>>
        val selectedIndex: Observable<Int>
        val doNotShow: Observable<Boolean>
    }

    /**
     * The dialog's announcements are published (SwitchCallback 6), a tapped tab selects its page
     * (EventDispatcher's last branch), and "do not show" stores the daily check-in choice and
     * refreshes (ResultConsumer 4).
     */
    fun setupInput(input: Input) {
        disposeBag.accept(input.disposeBag)
        subscribeSafely(input.announcements, SwitchCallback(6, this))
        subscribeSafely(input.selectedIndex, EventDispatcher(29, this))
        subscribeSafely(input.doNotShow, ResultConsumer(4, this))
    }
}
