package app.auth

import android.app.Application
import app.base.BaseViewModel
import app.base.WebViewData
import app.core.AppsFlyerTracker
import app.core.BiometricAuthenticator
import app.core.DeviceInfo
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.core.SignatureGenerator
import app.model.BiometricModel
import app.repository.AuthRepository
import app.ui.ValidateResult
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject

/**
 * Dependencies are public vals, the same way consumers in this package reach owner.sessionManager
 * and owner.repository.
 */
class LoginViewModel2(
    application: Application,
    val appsFlyerManager: AppsFlyerTracker,
    val biometricManger: BiometricAuthenticator,
    val deviceManager: DeviceInfo,
    val deviceUuidManager: DeviceUuidManager,
    val sessionManager: SessionManager,
    val signatureManager: SignatureGenerator,
    val repository: AuthRepository
) : BaseViewModel(application) {

    val emailInput = createSubject<String>()
    val mobileInput = createSubject<String>()
    val passwordInput = createSubject<String>()
    val otpInput = createSubject<String>()
    val contactInput = createSubject<String>()
    /**
     * rememberMe is the only subject here seeded with a value, false. Every other field starts
     * empty.
     */
    val rememberMe = createBehaviorSubject(false)

    val errorText = createSubject<String>()

    /**
     * There is one result per input, plus generalError for anything not tied to a single field.
     */
    val emailError = createSubject<ValidateResult>()
    val mobileError = createSubject<ValidateResult>()
    val passwordError = createSubject<ValidateResult>()
    val otpError = createSubject<ValidateResult>()
    val generalError = createSubject<ValidateResult>()

    /**
     * navigation, dialog and dismissEvent are publish subjects, unlike the state subjects above.
     */
    val navigation = createPublishSubject<BiometricModel>()
    val dialog = createPublishSubject<WebViewData>()
    val dismissEvent = createPublishSubject<Unit>()

    // Email sign-up state in the names RegisterSubmitConsumer, RegisterRewardConsumer and
    // FieldErrorBinder use. The username, password and email texts are the inputs the validators
    // (FieldValidationObserver, AuthFormObserver) and RegisterResponseHandler2 read.
    val passwordLiveData get() = mobileInput
    val conversionLoadingLiveData get() = otpInput
    val phoneNumberLiveData get() = contactInput
    /** Full name text (AuthFormObserver 0). */
    val paymentMethodLiveData get() = passwordInput
    /** Promo code text. */
    val usernameLiveData = createSubject<String>()
    /** The register reward message of the current region, shown above the terms. */
    val conversionShowLiveData get() = emailInput
    // Field results: username, full name, password, email, promo code.
    val usernameErrorLiveData get() = passwordError
    val usernameError get() = passwordError
    val otpErrorLiveData = createSubject<ValidateResult>()
    val errorLiveData get() = mobileError
    val noteErrorLiveData get() = emailError
    val promoCodeError = createSubject<ValidateResult>()
}
