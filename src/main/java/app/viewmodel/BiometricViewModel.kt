/*
 * Holds the session plus three streams a biometric screen uses: navigation events carrying a
 * GiftAction, a Boolean relay for biometric availability, and published SettingOption choices; no
 * logic lives here.
 */
package app.viewmodel

import android.app.Application
import app.constants.SettingOption
import app.base.BaseViewModel
import app.core.SessionManager
import app.model.GiftAction
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.createPublishSubject
import app.ui.createSubject

open class BiometricViewModel(
    application: Application,
    val sessionManager: SessionManager
) : BaseViewModel(application) {
    val navigationEvents: EventSubject<GiftAction> = createPublishSubject()
    val biometricAvailable: BehaviorRelay<Boolean> = createSubject()
    val settingOption: EventSubject<SettingOption> = createPublishSubject()
}
