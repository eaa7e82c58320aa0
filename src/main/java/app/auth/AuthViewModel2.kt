/*
 * Holds the reactive values that the sign-in, sign-up and reset screens read and write, plus the
 * injected services they call. Form fields, validation results and one-off events each get a
 * holder from createSubject, createBehaviorSubject or createPublishSubject. The behavior holders
 * are seeded with a starting value. Several getters near the end return holders declared earlier,
 * so two names can refer to one object, and a write through either name reaches both readers.
 */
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
import app.model.AuthLineUserModel
import app.model.BiometricModel
import app.repository.AuthRepository
import app.ui.ValidateResult
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Currency

class AuthViewModel2(
    application: Application,
    val appsFlyerManager: AppsFlyerTracker,
    val biometricManger: BiometricAuthenticator,
    val deviceManager: DeviceInfo,
    val deviceUuidManager: DeviceUuidManager,
    val sessionManager: SessionManager,
    val signatureManager: SignatureGenerator,
    val repository: AuthRepository,
) : BaseViewModel(application) {

    /**
     * This getter returns the constructor's biometricManger, so both spellings reach the same
     * authenticator.
     */
    val biometricManager get() = biometricManger

    // --- Currency ---
    val selectedContactMethod = createSubject<Currency>()

    // --- Email ---
    val email = createSubject<String>()

    // --- Mobile ---
    val mobileNumber = createSubject<String>()

    // --- OTP / Reference ---
    val otpCode = createSubject<String>()
    val otpReference = createSubject<String>()

    // --- Password ---
    val password = createSubject<String>()
    val confirmPassword = createSubject<String>()

    // --- Personal Info ---
    val firstName = createSubject<String>()
    val lastName = createSubject<String>()

    // --- Contact Validation ---
    val contactError = createSubject<String>()
    /**
     * This is seeded with an empty string, so a reader has a value before any input arrives.
     */
    val contactInput = createBehaviorSubject("")
    val contactValid = createSubject<Boolean>()

    // --- Reset Password Validation ---
    val passwordInput = createSubject<String>()
    val passwordError = createSubject<String>()
    /**
     * This starts as false, so the mobile path is assumed until something passes true.
     */
    val isEmailMode = createBehaviorSubject(false)
    val passwordConfirmError = createSubject<String>()

    // --- Error / Validation Relays ---
    val mobileError = createSubject<ValidateResult>()
    val emailError = createSubject<ValidateResult>()
    val otpError = createSubject<ValidateResult>()
    val passwordFieldError = createSubject<ValidateResult>()
    val confirmPasswordError = createSubject<ValidateResult>()
    val firstNameError = createSubject<ValidateResult>()
    val lastNameError = createSubject<ValidateResult>()
    val currencyError = createSubject<ValidateResult>()

    // --- General error ---
    val generalError = createSubject<ValidateResult>()

    // --- Events ---
    val loadingEvent = createPublishSubject<Unit>()
    /**
     * The event holders from here on use createPublishSubject, not createSubject. Navigation
     * carries a BiometricModel, the dialog an AuthLineUserModel, and the toast a WebViewData.
     */
    val navigationEvent = createPublishSubject<BiometricModel>()
    val dialogEvent = createPublishSubject<AuthLineUserModel>()
    val toastEvent = createPublishSubject<WebViewData>()
    val finishEvent = createPublishSubject<Unit>()

    // --- Regular sign-up form, in the names RegisterFormObserver, ValidationObserver and
    // RegularSignUpFragment use ---
    val username = createSubject<String>()
    val fullName = createSubject<String>()
    val dob = createSubject<String>()
    /** Mobile, affiliate id and promo code texts, stored by RegisterDataObserver 2, TermsOrTextConsumer 1 and RegisterDataObserver 1. */
    val mobile get() = contactError
    /**
     * This returns lastName, so the affiliate id and the last name share one holder.
     */
    val refCode get() = lastName
    /**
     * This returns passwordConfirmError, so the promo code text and that error share one holder.
     */
    val promoCode get() = passwordConfirmError
    /** Whether the region asks for an SMS OTP (RegisterDataObserver 0). */
    val otpRequired get() = contactValid
    /**
     * This is a separate holder from selectedContactMethod, even though both carry Currency.
     */
    val selectedCurrency = createSubject<Currency>()
    val usernameError = createSubject<ValidateResult>()
    val fullNameError = createSubject<ValidateResult>()
    val dobError = createSubject<ValidateResult>()
    /** The send-OTP countdown, "(59s)" while waiting and empty when a new OTP may be asked. */
    val otpCountdownRelay = createSubject<String>()
}
