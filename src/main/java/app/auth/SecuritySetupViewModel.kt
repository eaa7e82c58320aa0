/*
 * Holds the security-setup screen state: the email input, the register method, and two unit event
 * streams. Each public entry point builds a new handler from a fixed mode number and this view
 * model, then passes its argument to that handler's accept. The handler's result is the method's
 * result. The keystore, biometric and preference dependencies are public, so those handlers can
 * reach them.
 */
package app.auth

import android.app.Application
import app.base.ActionHandler
import app.base.BaseViewModel
import app.base.UiEventConsumer
import app.dispatch.CallbackDispatcher
import app.ui.observer.LiveDataObserver
import app.ui3.UiCallback
import app.core.BiometricAuthenticator
import app.core.KeystoreCipher
import app.core.ThemeResourceHelper
import app.preference.SecurityPreference
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.createPublishSubject
import app.ui.createSubject

class SecuritySetupViewModel(
    application: Application,
    val securityPreference: SecurityPreference,
    val keystoreSecurityManager: KeystoreCipher,
    val biometricManger: BiometricAuthenticator,
    resourceManager: ThemeResourceHelper,
) : BaseViewModel(application) {

    val emailInput: BehaviorRelay<String> = createSubject()

    val registerMethod: BehaviorRelay<String> = createSubject()

    val resetEvent: EventSubject<Unit> = createPublishSubject()

    val otpResendEvent: EventSubject<Unit> = createPublishSubject()

    val biometricManager get() = biometricManger
    val messageRes get() = messageId

    /**
     * A new LiveDataObserver is built on every call, so no handler state carries over between
     * calls.
     */
    fun getUsername(username: String) = LiveDataObserver(20, this).accept(username)

    fun getPassword(password: String) = CallbackDispatcher(14, this).accept(password)

    fun onEnabledBiometricPressed(unit: Unit) = ActionHandler(9, this).accept(unit)

    fun onSkipPressed(unit: Unit) = UiCallback(16, this).accept(unit)

    fun onBiometricEvent(unit: Unit) = UiEventConsumer(16, this).accept(unit)

}
