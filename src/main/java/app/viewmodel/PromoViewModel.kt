package app.viewmodel

import android.app.Application
import com.evneren.eubet.server.response.PromoArr
import app.base.BaseViewModel
import app.core.SessionManager
import app.repository.ApiRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject

class PromoViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: ApiRepository,
) : BaseViewModel(application) {

    /**
     * promoList has no initial value given.
     */
    val promoList: ni.a_2<PromoArr> = createSubject()
    /**
     * loggedIn and loading both start at false.
     */
    val loggedIn: ni.a_2<Boolean> = createBehaviorSubject(false)
    val loading: ni.a_2<Boolean> = createBehaviorSubject(false)

    /**
     * These two carry events, not held state.
     */
    val refreshTrigger: ni.b_2<Unit> = createPublishSubject()
    val selectedPromo: ni.b_2<PromoArr> = createPublishSubject()
}
