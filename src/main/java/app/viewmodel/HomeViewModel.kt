package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.base.MemberProfileResult
import app.core.ActionIntent
import app.core.BiometricAuthenticator
import app.core.EventPublisher
import app.core.NetworkChecker
import app.core.OneSignalManager
import app.core.SessionManager
import app.preference.AppsFlyerPreference
import app.preference.FirebasePreference
import app.preference.SecurityPreference
import app.preference.SharedPreference
import app.repository.ApiRepository
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.AppVersionCover

/**
 * The settings screen's view model. The work of each input is done by the numbered handlers of
 * this package (SettingsConsumer, SettingsEventConsumer, FingerprintConsumer, SignalConsumer);
 * the screen reads the states and events below.
 */
class HomeViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val securityPreference: SecurityPreference,
    val appsFlyerPreference: AppsFlyerPreference,
    val firebasePreference: FirebasePreference,
    val sharedPreference: SharedPreference,
    val biometricManager: BiometricAuthenticator,
    val mainRepository: ApiRepository,
    val oneSignalManager: OneSignalManager,
    val networkManager: NetworkChecker,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

    // States filled by SettingsConsumer 0 (reload) and 1 (custom name and icon).
    val appVersionText: BehaviorRelay<String> = createSubject()
    val isLoggedIn: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val isRefreshing2: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val isNotificationEnabled: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val isLocked: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val isBiometricEnabled: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val isSessionExpired: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val isLoading3: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val userProfile: BehaviorRelay<MemberProfileResult> = createSubject()

    // One-off events.
    val showSplash: EventSubject<Unit> = createPublishSubject()
    val showDeposit: EventSubject<Unit> = createPublishSubject()
    val showLogin: EventSubject<Unit> = createPublishSubject()
    val onLogout: EventSubject<Unit> = createPublishSubject()
    val showBiometricPrompt: EventSubject<Boolean> = createPublishSubject()
    val showUpdateDialog: EventSubject<AppVersionCover> = createPublishSubject()
    val showForceUpdate: EventSubject<Boolean> = createPublishSubject()
    val showMaintenance: EventSubject<Unit> = createPublishSubject()
    val showSignUp: EventSubject<Unit> = createPublishSubject()
    val logoutEvent: EventSubject<Unit> = createPublishSubject()
    val clearCacheEvent: EventSubject<Unit> = createPublishSubject()
    val themeEvent: EventSubject<Unit> = createPublishSubject()
    val messageEvent: EventSubject<Unit> = createPublishSubject()
    val notificationEvent: EventSubject<Boolean> = createPublishSubject()
    val permissionEvent: EventSubject<Unit> = createPublishSubject()
    val updateResultEvent: EventSubject<Unit> = createPublishSubject()

    // The screen's names for the streams above.
    val biometricEvent get() = showSplash
    val privacyModeEvent get() = showBiometricPrompt
    val appUpdateEvent get() = showUpdateDialog
    val cacheClearedEvent get() = logoutEvent
    val biometricState get() = isLocked
    val privacyModeState get() = isBiometricEnabled
    val notificationState get() = isSessionExpired
    val versionState get() = appVersionText
    val privacyIconState get() = isRefreshing2
    val appUpdateState get() = isNotificationEnabled

    /** Reads login, saved fingerprint, custom name and push states again. */
    fun onReload(unit: Unit) = SettingsConsumer(this, 0).a(unit)

    /** Clears the saved fingerprint login, or asks for the password to save one. */
    fun onBiometricClick(unit: Unit) = FingerprintConsumer(this, 0).a(unit)

    /** Asks to confirm switching between the default and the custom app name and icon. */
    fun onPrivacyModeClick(unit: Unit) = SettingsEventConsumer(0, this).accept(unit)

    /** The confirmed custom name and icon choice switches the launcher entry. */
    fun onBiometricStateChange(enabled: Boolean) = SettingsConsumer(this, 1).a(enabled)

    fun onPrivacyModeImageClick(unit: Unit) = messageEvent.onNext(unit)

    /**
     * A subscribed user is asked to confirm unsubscribing; otherwise the switch asks for the
     * notification permission to subscribe.
     */
    fun onPushNotificationClick(unit: Unit) {
        if (isSessionExpired.value == true) {
            permissionEvent.onNext(unit)
        } else {
            notificationEvent.onNext(true)
        }
    }

    /** The confirmed unsubscribe turns the push subscription off. */
    fun onAppUpdateConfirm(unit: Unit) = onNotificationPermissionChange(false)

    fun onClearCacheClick(unit: Unit) = clearCacheEvent.onNext(unit)

    /** Logs out, then clears the session, preferences and image caches (ClearCacheHandler). */
    fun onClearCacheConfirm(unit: Unit) = SettingsEventConsumer(1, this).accept(unit)

    /** Asks the server for the latest version; AppVersionHandler shows the update dialog. */
    fun onAppUpdateClick(unit: Unit) = SettingsConsumer(this, 2).a(unit)

    fun onThemeClick(unit: Unit) = themeEvent.onNext(unit)

    /**
     * Subscribes (true) or unsubscribes (false) push notifications through OneSignalManager, then
     * shows the new switch state.
     */
    fun onNotificationPermissionChange(enabled: Boolean) {
        oneSignalManager.disposeBags.f(disposeBag.m()!!)
        if (enabled) {
            oneSignalManager.isSubscribed = true
            oneSignalManager.unitSubject.f(Unit)
        } else {
            oneSignalManager.subscribeStateSubject.f(true)
        }
        isSessionExpired.f(enabled)
    }

    /** App-wide events: saved password, app up to date, profile refreshed (ResultConsumer 0). */
    fun onBnsChange(intent: ActionIntent) = ResultConsumer(this, 0).a(intent)
}
