package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.core.LocaleManager
import app.core.SessionManager
import app.ui.createSubject
import app.games.DispatchConsumer
import app.games.ResultConsumer
import app.bonus.gift.ValueListener
import app.settings.handler.AboutUsBindings
import app.settings.handler.ActionConsumer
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
    val cmsHelper = CmsContactUsHelper(sessionManager)

    /**
     * Each social icon puts its link from the contact data into contactUsText, which the screen
     * opens (facebook: ResultConsumer 18, instagram: DispatchConsumer 16, twitter: ActionConsumer 5, youtube). The screen's set-up signal
     * loads the contact data of the selected region (ValueListener 16).
     */
    fun bindInputs(bindings: AboutUsBindings) {
        disposeBag.accept(bindings.getDisposeBag())
        subscribeSafely(bindings.activity.reloadSubject, ValueListener(16, this))
        subscribeSafely(bindings.facebookClicks(), ResultConsumer(18, this))
        subscribeSafely(bindings.twitterClicks(), ActionConsumer(5, this))
        subscribeSafely(bindings.instaClicks(), DispatchConsumer(16, this))
        subscribeSafely(bindings.youtubeClicks()) { contactUsData.value?.youtube?.let { contactUsText.accept(it) } }
    }
}
