package app.auth

import android.app.Application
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

/**
 * Builds login requests. A successful login goes to loginNavigation or loginSuccess, depending on
 * the source and the biometric status.
 */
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
    val biometricManger = biometricManger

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

    val usernameValidationTrigger = createPublishSubject<Boolean>()
    val passwordValidationTrigger = createPublishSubject<Unit>()
    val loginSuccess = createPublishSubject<Unit>()
    val loginNavigation = createPublishSubject<BiometricModel>()
    val registerNavigation = createPublishSubject<AuthLineUserModel>()
    val otpEvent = createPublishSubject<Unit>()

    fun login(
        userName: String,
        password: String,
        loginSource: LoginSource,
    ) {
        // cur and lang stay null when sessionManager has no currency selected.
        val request = LoginParams().apply {
            cur = sessionManager.currency?.currency
            lang = sessionManager.currency?.selectedLanguage
            this.username = userName
            this.password = password
        }

        state.f(LoadingState.DISPLAY_LOADING)

        subscribeResult(
            repository.login(request),
            { response ->
                if (checkSuccess(response)) {
                    // The session is saved and the cached home cover cleared before any navigation
                    // event fires.
                    sessionManager.saveUserCover(response.data)
                    sessionManager.homeCover = null
                    appsFlyerManager.logFirstTimeLogin(response.data?.signature)

                    when (loginSource) {
                        LoginSource.IC_LOGIN -> {
                            // When rememberMe is false or unset, the saved username and the saved
                            // password are both overwritten with empty strings, which clears
                            // earlier credentials.
                            val securedPassword = if (rememberMe.m() == true) {
                                val encryptedText =
                                    keyStoreSecurityManager.encrypt(password)

                                securityPreference.save(
                                    "SAVED_USERNAME",
                                    userName,
                                )

                                encryptedText
                            } else {
                                securityPreference.save(
                                    "SAVED_USERNAME",
                                    "",
                                )
                                ""
                            }
                            // Stores the output of keyStoreSecurityManager.encrypt, or an empty
                            // string. The password passed in is never written here as given.
                            securityPreference.save(
                                "SAVED_PASSWORD",
                                securedPassword,
                            )

                            // biometric status codes for which biometric login is offered
                            if (biometricManger.canAuthenticate() == 0 || biometricManger.canAuthenticate() == 11) {
                                // BiometricModel receives the password as passed to login, not the
                                // encrypted text.
                                loginNavigation.f(
                                    BiometricModel(
                                        userName,
                                        password,
                                    ),
                                )
                            } else {
                                loginSuccess.f(Unit)
                            }
                        }

                        // Auto login skips saving credentials and the biometric branch, and
                        // signals success directly.
                        LoginSource.AUTO_LOGIN -> {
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
