package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.core.LocaleManager
import app.core.SessionManager
import app.ui.createSubject
import com.evneren.eubet.server.response.CmsContactUsData
import app.rx.BehaviorRelay

/**
 * The relays wrap BehaviorSubjects, so a late subscriber still receives the most recently loaded
 * data and text.
 */
class ContactUsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: LocaleManager,
) : BaseViewModel(application) {
    val contactUsData: BehaviorRelay<CmsContactUsData> = createSubject()
    val contactUsText: BehaviorRelay<String> = createSubject()
}
