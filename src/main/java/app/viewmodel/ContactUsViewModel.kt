package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.core.LocaleManager
import app.core.SessionManager
import app.ui.createSubject
import com.evneren.eubet.server.response.CmsContactUsData
import io.reactivex.subjects.BehaviorSubject

/**
 * Subjects are BehaviorSubjects, so a late subscriber still receives the most recently loaded data
 * and text.
 */
class ContactUsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: LocaleManager,
) : BaseViewModel(application) {
    val contactUsData: BehaviorSubject<CmsContactUsData> = createSubject()
    val contactUsText: BehaviorSubject<String> = createSubject()
}
