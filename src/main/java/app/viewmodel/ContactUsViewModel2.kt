package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.core.LocaleManager
import app.core.SessionManager
import app.rx.BehaviorRelay
import app.ui.createSubject
import app.games.DispatchConsumer
import app.games.ResultConsumer
import app.games.SwitchCallback
import app.settings.handler.ActionConsumer
import app.settings.handler.ContactUsBindings
import com.evneren.eubet.server.response.CmsContactUsData

/**
 * Holds the CMS contact data and each contact channel the view renders, each as a relay of its
 * latest value.
 */
open class ContactUsViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: LocaleManager
) : BaseViewModel(application) {
    val contactUsData: BehaviorRelay<CmsContactUsData>           = createSubject()
    val emailAddress: BehaviorRelay<String>  = createSubject()
    val phoneNumber: BehaviorRelay<String>   = createSubject()
    val whatsappNumber: BehaviorRelay<String>               = createSubject()
    val telegramHandle: BehaviorRelay<String>               = createSubject()

    /**
     * The screen's set-up signal loads the contact data from the home payload (ResultConsumer 21);
     * a tapped mobile or wechat row puts its contact into the stream the screen acts on
     * (DispatchConsumer 18, SwitchCallback 25); so does a tapped whatsapp or email row (whatsappNumber,
     * ActionConsumer 9).
     */
    fun bindInputs(bindings: ContactUsBindings) {
        disposeBag.accept(bindings.getDisposeBag())
        subscribeSafely(bindings.activity.reloadSubject, ResultConsumer(21, this))
        subscribeSafely(bindings.mobileClicks(), DispatchConsumer(18, this))
        subscribeSafely(bindings.wechatClicks(), SwitchCallback(25, this))
        subscribeSafely(bindings.whatsappClicks()) { contactUsData.value?.whatsapp?.let { whatsappNumber.accept(it) } }
        subscribeSafely(bindings.emailClicks(), ActionConsumer(9, this))
    }
}
