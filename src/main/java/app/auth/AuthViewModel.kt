package app.auth

import android.app.Application
import app.base.BaseViewModel
import app.core.AppsFlyerTracker
import app.core.BiometricAuthenticator
import app.core.DeviceInfo
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.core.SignatureGenerator
import app.model.BiometricModel
import app.repository.AuthRepository
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.ValidateResult
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Currency

    /**
     * Holds the state relays and event subjects for the login screens. The injected managers are
     * public so code that handles these events can reach them.
     */
    class AuthViewModel(
        application: Application,
        val appsFlyerManager: AppsFlyerTracker,
        val biometricManger: BiometricAuthenticator,
        val deviceManager: DeviceInfo,
        val deviceUuidManager: DeviceUuidManager,
        val sessionManager: SessionManager,
        val signatureManager: SignatureGenerator,
        val repository: AuthRepository
    ) : BaseViewModel(application) {

        val currencyLiveData: BehaviorRelay<Currency> = createSubject()
        val rewardLiveData: BehaviorRelay<Boolean> = createSubject()
        val usernameLiveData: BehaviorRelay<String> = createSubject()
        val passwordLiveData: BehaviorRelay<String> = createSubject()
        val ePinLiveData: BehaviorRelay<String> = createSubject()
        val rememberMeLiveData: BehaviorRelay<String> = createSubject()
        val usernameErrorLiveData: BehaviorRelay<String> = createSubject()
        val passwordErrorLiveData: BehaviorRelay<String> = createSubject()
        val ePinErrorLiveData: BehaviorRelay<String> = createSubject()
        val titleIDLiveData: BehaviorRelay<String> = createSubject()
        val iconResIdLiveData: BehaviorRelay<String> = createSubject()
        /**
         * Unlike the createSubject relays, this one starts with false, so the button reads as
         * disabled until a value is pushed.
         */
        val buttonEnableLiveData: BehaviorRelay<Boolean> = createBehaviorSubject(false)
        val paymentMethodLiveData: BehaviorRelay<String> = createSubject()
        val usernameValidationTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val passwordValidationTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val ePinValidationTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val conversionShowLiveData: BehaviorRelay<ValidateResult> = createSubject()
        val postRefTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val refreshTrigger: BehaviorRelay<ValidateResult> = createSubject()
        /**
         * These two come from createPublishSubject rather than createSubject and carry one-off
         * events instead of screen state.
         */
        val errorLiveData: EventSubject<BiometricModel> = createPublishSubject()
        val loginBiometricLiveData: EventSubject<Unit> = createPublishSubject()

    }
