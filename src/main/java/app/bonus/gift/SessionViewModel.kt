package app.bonus.gift

import android.app.Application
import app.base.BaseViewModel
import app.base.ExtraFragmentAdapter
import app.core.SessionManager
import app.games.DispatchConsumer
import app.ui.createSubject
import ni.a_2

class SessionViewModel(
    application: Application,
    sessionManager: SessionManager
) : BaseViewModel(application) {
    val sessionManager: SessionManager = sessionManager

    val profileState: a_2<ExtraFragmentAdapter?> =
        createSubject()

    /**
     * Plain field, separate from profileState: assigning it does not push anything into that
     * subject.
     */
    lateinit var quickActionViewPager2Adapter: ExtraFragmentAdapter

    /**
     * Rebuilds quickActionViewPager2Adapter from the session's quick actions, 24 per page, and
     * emits it on profileState (DispatchConsumer 5).
     */
    fun profileUpdate() = DispatchConsumer(5, this).accept(Unit)
}
