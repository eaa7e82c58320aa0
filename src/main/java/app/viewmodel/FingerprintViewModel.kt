/*
 * Holds the state for saving a password for fingerprint login: the typed password, its validation
 * errors and a saved signal, plus the cipher, repository and preferences that
 * FingerprintVerifyHandler and PasswordErrorHandler reach through it. password and passwordError
 * return the same relays under other names.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.core.KeystoreCipher
import app.core.SessionManager
import app.preference.SecurityPreference
import app.repository.AuthRepository
import app.rx.BehaviorRelay
import app.ui.ValidateResult
import app.ui.createSubject

open class FingerprintViewModel(application: Application, val sessionManager: SessionManager, val keyStoreSecurityManager: KeystoreCipher, val repository: AuthRepository, val securityPreference: SecurityPreference) : BaseViewModel(application) {
    val passwordInput: BehaviorRelay<String> = createSubject()
    val passwordErrors: BehaviorRelay<ValidateResult> = createSubject()
    val fingerprintSaved: BehaviorRelay<Unit> = createSubject()
    val password get() = passwordInput
    val passwordError get() = passwordErrors
    /** The close button's retry signal (ResultConsumer's last branch); the dialog dismisses on it. */
    val fingerprintStatus get() = retryTrigger

}
