package app.authenticate.ui

import app.auth.AccountViewModel
import app.base.BaseActivity
import app.rx.EventSubject
import com.evneren.eubet.server.response.JsonGetKey
import com.evneren.eubet.util.DisposeBag

/**
 * The splash screen's streams as AccountViewModel reads them: reload starts the version check,
 * retry and refresh repeat it, and the key response carries the key on to the session.
 */
class SplashInput(private val activity: BaseActivity) : AccountViewModel.Inputs2 {
    override val disposeBag: DisposeBag?
        get() = activity.disposeBag
    override val loginClicks: EventSubject<Unit>
        get() = activity.reloadSubject
    override val languageClicks: EventSubject<Unit>
        get() = activity.retrySubject
    override val emailChanges: EventSubject<JsonGetKey>
        get() = activity.keyResponseSubject
    override val passwordChanges: EventSubject<Unit>
        get() = activity.refreshSubject
}
