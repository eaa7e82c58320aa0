/*
 * Drives the login dialog: bindInput routes the dialog's text, click and fragment streams into
 * subjects and handler objects, and login sends the credentials through AuthRepository. Many
 * public properties are getters that return an existing subject under a second name, so a value
 * given through one name is seen under every alias. On a checked success, login stores the session
 * first. Form logins then save or blank the remembered username and the encrypted password, and
 * choose between the biometric offer and loginSuccess. Auto and fingerprint logins go straight to
 * loginSuccess.
 */
package app.auth

import android.app.Application
import androidx.biometric.BiometricPrompt
import app.register.LoginInputs
import app.ui.observer.LiveDataObserver
import com.evneren.eubet.R
import io.reactivex.rxjava3.core.Observable
import app.base.BaseViewModel
import app.base.LoadingState
import app.constant.LoginSource
import app.core.AppsFlyerTracker
import app.core.BiometricAuthenticator
import app.core.DeviceInfo
import app.core.DeviceUuidManager
import app.core.KeystoreCipher
import app.core.SessionManager
import app.model.AuthLineUserModel
import app.model.BiometricModel
import app.preference.AppsFlyerPreference
import app.preference.SecurityPreference
import app.repository.AuthRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.body.LoginParams
import com.evneren.eubet.server.response.Currency

class LoginViewModel(application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val securityPreference: SecurityPreference,
    val keyStoreSecurityManager: KeystoreCipher,
    biometricManger: BiometricAuthenticator,
    val deviceManager: DeviceInfo,
    val deviceUuidManager: DeviceUuidManager,
    val appsFlyerManager: AppsFlyerTracker,
    val appFlyerPreference: AppsFlyerPreference
) : BaseViewModel(application) {
    /**
     * Kept under this spelling; biometricManager below returns the same object, and login calls
     * canAuthenticate on it.
     */
    val biometricManger = biometricManger
    val biometricManager get() = biometricManger

    /**
     * State subjects made by createSubject; several are read back under other names by the getters
     * below, so changing one changes each alias.
     */
    val usernameInput = createSubject<String>()
    val passwordInput = createSubject<String>()
    val mobileInput = createSubject<String>()
    val emailValidation = createSubject<ValidateResult>()
    val dobValidation = createSubject<ValidateResult>()
    val currency = createSubject<Currency>()
    val rememberMe = createSubject<Boolean>()
    val biometricAvailable = createSubject<Boolean>()
    val refCodeInput = createSubject<String>()
    val otpRequired = createSubject<String>()
    val submitEnabled = createSubject<Boolean>()

    /**
     * Event subjects made by createPublishSubject; login passes its outcome to loginSuccess or
     * loginNavigation.
     */
    val usernameValidationTrigger = createPublishSubject<Boolean>()
    val passwordValidationTrigger = createPublishSubject<Unit>()
    val loginSuccess = createPublishSubject<Unit>()
    val loginNavigation = createPublishSubject<BiometricModel>()
    val registerNavigation = createPublishSubject<AuthLineUserModel>()
    val otpEvent = createPublishSubject<Unit>()

    // The names the login form's consumers use. Here passwordInput carries the username text and
    // refCodeInput the password text, emailValidation and dobValidation their errors (see
    // LiveDataObserver 21, which submits the form).
    val appsFlyerPreference get() = appFlyerPreference
    val usernameLiveData = createSubject<String>()
    val ePinLiveData = createSubject<String>()
    /**
     * Returns the passwordInput subject itself, so both names reach one object.
     */
    val usernameErrorLiveData get() = passwordInput
    val passwordLiveData get() = refCodeInput
    /**
     * iconResIdLiveData is the same subject as usernameError below, and otpErrorLiveData is the
     * same as passwordError.
     */
    val iconResIdLiveData get() = emailValidation
    val otpErrorLiveData get() = dobValidation
    val rememberMeLiveData get() = rememberMe
    val currencyLiveData get() = currency
    /**
     * Returns biometricAvailable, not submitEnabled, which loginButtonEnabled returns; they are
     * two separate subjects.
     */
    val buttonEnableLiveData get() = biometricAvailable
    val rewardLiveData = createSubject<Boolean>()
    val languageLiveData = createSubject<String>()
    val showBiometricPromptLiveData = createPublishSubject<Boolean>()
    /**
     * messageId comes from BaseViewModel, not from this class.
     */
    val emailErrorLiveData get() = messageId
    val ePinErrorTrigger = createPublishSubject<Unit>()
    val otpTrigger = createPublishSubject<Unit>()
    val postRefTrigger = createPublishSubject<Unit>()

    // Outputs read by LoginFragment.
    val usernameText get() = usernameLiveData
    val passwordText get() = ePinLiveData
    /**
     * Same subject as iconResIdLiveData, so a result given to either name appears under both.
     */
    val usernameError get() = emailValidation
    val passwordError get() = dobValidation
    val rememberMeChecked get() = rememberMe
    /** LINE login is offered for the THB region, as the LINE contact link is (FormValidationConsumer 2). */
    val lineLoginVisible: Observable<Boolean> = currency.map { it.currency == "THB" }
    val loginButtonEnabled get() = submitEnabled
    /**
     * dismissDialog is loginNavigation, so it receives the BiometricModel that login builds.
     */
    val dismissDialog get() = loginNavigation
    val openSignUp get() = ePinErrorTrigger
    val openResetPassword get() = otpTrigger
    val closeEvent get() = postRefTrigger
    val openLineLogin = createPublishSubject<Unit>()
    /** A passed biometric check opens the prompt with the same texts as BiometricAuthenticator. */
    val showBiometricPrompt: Observable<BiometricPrompt.PromptInfo> = showBiometricPromptLiveData.filter { it }.map {
        val context = getApplication<Application>()
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.fingerprint_authentication))
            .setSubtitle(context.getString(R.string.fingerprint_authentication_subtitle))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .build()
    }

    /**
     * Wires the login dialog's streams to their handlers; the dialog's bag becomes this view
     * model's bag.
     */
    fun bindInput(inputs: LoginInputs) {
        disposeBag.accept(inputs.disposeBag())
        subscribeSafely(inputs.usernameChanges(), AuthLineSubscriber(this, 0))
        // Password text is converted to a String and subscribed straight into refCodeInput, which
        // passwordLiveData also returns.
        subscribeSafely(inputs.passwordChanges().map { it.toString() }, refCodeInput)
        subscribeSafely(inputs.rememberMeChanges(), FormTextObserver(this, 1))
        subscribeSafely(inputs.biometricThrottle(), BiometricCheckConsumer(this, 1))
        subscribeSafely(inputs.fragment.biometricSuccessSubject, PasswordValidationConsumer(this, 1))
        subscribeSafely(inputs.fragment.loginResultSubject, AuthLineSubscriber(this, 1))
        subscribeSafely(inputs.signUpClicks(), LoginInitConsumer(this, 1))
        subscribeSafely(inputs.resetPasswordClicks(), BiometricCheckConsumer(this, 0))
        subscribeSafely(inputs.closeClicks(), PasswordValidationConsumer(this, 0))
        subscribeSafely(inputs.loginClicks(), LiveDataObserver(21, this))
        subscribeSafely(inputs.fragment.viewCreatedSubject, LoginInitConsumer(this, 0))
    }

    /**
     * Sends one login request; userName and password are used as given, with no trimming or empty
     * check here.
     */
    fun login(
        userName: String,
        password: String,
        loginSource: LoginSource,
    ) {
        // cur and lang both read sessionManager.currency; when it is null, both are set to null.
        val request = LoginParams().apply {
            cur = sessionManager.currency?.currency
            lang = sessionManager.currency?.selectedLanguage
            this.username = userName
            this.password = password
        }

        // The loading state is set before the request, so it comes before either callback.
        state.f(LoadingState.DISPLAY_LOADING)

        subscribeResult(
            repository.login(request),
            { response ->
                if (checkSuccess(response)) {
                    sessionManager.saveUserCover(response.data)
                    sessionManager.homeCover = null
                    // signature is read through a safe call, so null data passes null.
                    appsFlyerManager.logFirstTimeLogin(response.data?.signature)

                    when (loginSource) {
                        LoginSource.IC_LOGIN, LoginSource.LOGIN_DEFAULT -> {
                            // Only an exact true counts; false or null takes the else branch. The
                            // password is encrypted before SAVED_USERNAME is written.
                            val securedPassword = if (rememberMe.m() == true) {
                                val encryptedText =
                                    keyStoreSecurityManager.encrypt(password)

                                securityPreference.save(
                                    "SAVED_USERNAME",
                                    userName,
                                )

                                encryptedText
                            } else {
                                // An unchecked box overwrites SAVED_USERNAME with an empty string,
                                // and SAVED_PASSWORD gets one below.
                                securityPreference.save(
                                    "SAVED_USERNAME",
                                    "",
                                )
                                ""
                            }
                            // Both branches reach here, so a form login always writes
                            // SAVED_PASSWORD: either the encrypted text or an empty string.
                            securityPreference.save(
                                "SAVED_PASSWORD",
                                securedPassword,
                            )

                            // biometric status codes for which biometric login is offered
                            if (biometricManger.canAuthenticate() == 0 || biometricManger.canAuthenticate() == 11) {
                                // The model carries the password as typed, not the encrypted text.
                                loginNavigation.f(
                                    BiometricModel(
                                        userName,
                                        password,
                                    ),
                                )
                            } else {
                                // Any other status signals success directly, with no biometric
                                // offer.
                                loginSuccess.f(Unit)
                            }
                        }

                        // Auto and fingerprint login skip saving credentials and the biometric
                        // branch, and signal success directly.
                        LoginSource.AUTO_LOGIN, LoginSource.LOGIN_FINGERPRINT -> {
                            loginSuccess.f(Unit)
                        }
                    }
                }
            },
            { error ->
                handleError(error)
            },
        )
    }
}
