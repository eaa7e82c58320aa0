package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.core.LocaleManager
import app.core.SessionManager
import app.rx.BehaviorRelay
import app.ui.createSubject
import com.evneren.eubet.server.response.CmsContactUsData

/**
 * Holds the CMS contact data and each contact channel the view renders, each as a relay of its
 * latest value.
 */
open class ContactUsViewModel2(
    application: Application,
    protected val sessionManager: SessionManager,
    protected val languageManager: LocaleManager
) : BaseViewModel(application) {
    val contactUsData: BehaviorRelay<CmsContactUsData>           = createSubject()
    val emailAddress: BehaviorRelay<String>  = createSubject()
    val phoneNumber: BehaviorRelay<String>   = createSubject()
    val whatsappNumber: BehaviorRelay<String>               = createSubject()
    val telegramHandle: BehaviorRelay<String>               = createSubject()
}
