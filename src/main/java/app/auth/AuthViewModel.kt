/*
 * Holds the reactive state and input handlers of the sign-in and phone sign-up screens as public
 * relays and event subjects, all created when the view model is built. Each constructor service is
 * exposed as a property, and two are exposed again under a second name, so handler objects built
 * with this instance can reach them. Each input handler is made by passing this view model and an
 * integer to a shared consumer class, so one class serves two inputs and the integer is all that
 * tells them apart. Two read-only streams derive field visibility from validation relays by
 * testing each result's status.
 */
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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import model.RegisterViewModel

    /**
     * The application goes straight to BaseViewModel; every other parameter is kept as a public
     * property so handler classes outside this one can read it through the instance they are
     * given.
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
         * Unlike every other relay here, which comes from createSubject, this one is built by
         * createBehaviorSubject from a given value, false.
         */
        val buttonEnableLiveData: BehaviorRelay<Boolean> = createBehaviorSubject(false)
        val paymentMethodLiveData: BehaviorRelay<String> = createSubject()
        val usernameValidationTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val passwordValidationTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val ePinValidationTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val conversionShowLiveData: BehaviorRelay<ValidateResult> = createSubject()
        val postRefTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val refreshTrigger: BehaviorRelay<ValidateResult> = createSubject()
        val errorLiveData: EventSubject<BiometricModel> = createPublishSubject()
        /**
         * Carries Unit, so a subscriber learns only that the event happened and gets no data with
         * it.
         */
        val loginBiometricLiveData: EventSubject<Unit> = createPublishSubject()

        // Phone sign-up state, in the names its consumers use (RegisterStepConsumer,
        // RegisterActionConsumer, ConfirmationConsumer, FieldErrorConsumer, InputTextConsumer).
        val authRepository get() = repository
        /**
         * Like authRepository above, this getter returns the very object held by the constructor
         * property, so code using either name shares one instance and both names must stay in
         * step.
         */
        val biometricManager get() = biometricManger
        val currencyRelay: BehaviorRelay<Currency> = createSubject()
        /** Whether the current region requires an SMS OTP. */
        val registerRelay: BehaviorRelay<Boolean> = createSubject()
        /** The mobile number hint of the current region. */
        val fullNameErrorRelay: BehaviorRelay<String> = createSubject()
        // Field texts: mobile, OTP, OTP prefix, password, full name, promo code, captcha.
        val usernameRelay: BehaviorRelay<String> = createSubject()
        val emailRelay: BehaviorRelay<String> = createSubject()
        val rememberRelay: BehaviorRelay<String> = createSubject()
        val passwordRelay: BehaviorRelay<String> = createSubject()
        val nameRelay: BehaviorRelay<String> = createSubject()
        /**
         * A getter, not a new relay: confirmPasswordRelay and nameRelay are one object, so
         * whatever is pushed to either, including every value fullNameDispatcher writes, is what
         * both report.
         */
        val confirmPasswordRelay get() = nameRelay
        val promoRelay: BehaviorRelay<String> = createSubject()
        val captchaInputRelay: BehaviorRelay<String> = createSubject()
        val captchaCodeRelay: BehaviorRelay<String> = createSubject()
        /** Whether the promo code field is shown. */
        val fingerprintRelay: BehaviorRelay<Boolean> = createSubject()
        // Field errors: mobile, OTP, password, promo code, full name, captcha.
        val usernameValidRelay: BehaviorRelay<ValidateResult> = createSubject()
        val passwordValidRelay: BehaviorRelay<ValidateResult> = createSubject()
        val lineUrlRelay: BehaviorRelay<ValidateResult> = createSubject()
        val loadingRelay: BehaviorRelay<ValidateResult> = createSubject()
        val finishRelay: BehaviorRelay<ValidateResult> = createSubject()
        val errorRelay: BehaviorRelay<ValidateResult> = createSubject()
        /**
         * These two have the same types and creation as errorLiveData and loginBiometricLiveData
         * but are separate objects, so an event pushed to one pair is never seen on the other.
         */
        val navigationEvents: EventSubject<BiometricModel> = createPublishSubject()
        val messageEvents: EventSubject<Unit> = createPublishSubject()
        /** The send-OTP button's countdown, "(59s)" while waiting and empty when a new OTP may be asked. */
        val otpCountdownRelay: BehaviorRelay<String> = createSubject()

        // Phone sign-up inputs, one consumer per SignUpFragment stream.
        val viewCreatedDispatcher = RegisterStepConsumer(this, 0)
        /**
         * RegisterStepConsumer, FieldErrorConsumer, InputTextConsumer, ConfirmationConsumer and
         * RegisterActionConsumer are each built twice here with the same owner, once with 0 and
         * once with 1, so anything that differs between the two handlers of a pair comes from that
         * integer alone.
         */
        val mobileDispatcher = FieldErrorConsumer(this, 0)
        val otpDispatcher = InputTextConsumer(this, 0)
        val passwordDispatcher = ConfirmationConsumer(this, 0)
        /**
         * The only handler defined inline: each CharSequence is turned into a String before it is
         * stored, so nameRelay holds a String and not the view's CharSequence object.
         */
        val fullNameDispatcher = Consumer<CharSequence> { nameRelay.accept(it.toString()) }
        val requestOtpDispatcher = RegisterStepConsumer(this, 1)
        val promoCodeToggleDispatcher = RegisterActionConsumer(this, 1)
        val promoCodeDispatcher = FieldErrorConsumer(this, 1)
        val captchaInputDispatcher = InputTextConsumer(this, 1)
        val captchaDispatcher = ConfirmationConsumer(this, 1)
        /**
         * Shares RegisterActionConsumer with promoCodeToggleDispatcher, passing 0 where that one
         * passes 1.
         */
        val joinNowDispatcher = RegisterActionConsumer(this, 0)

        /** The full-name and password fields show their action text while they are valid. */
        val fullNameValidRelay: Observable<Boolean> get() = finishRelay.map { it.status != RegisterViewModel.ERROR }
        /**
         * Both are getters, so every read builds a new mapped Observable over its relay; a result
         * with status ERROR maps to false and any other status maps to true.
         */
        val passwordActionVisibleRelay: Observable<Boolean> get() = lineUrlRelay.map { it.status != RegisterViewModel.ERROR }

    }
