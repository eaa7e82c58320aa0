/*
 * Sets up app-wide services when the process starts. It starts Koin first, because every injected
 * field here is resolved from its modules. It then starts the remote-config fetch, initializes
 * Fresco and stores the AppsFlyer UID. Each value from the session's key subject decides whether
 * OneSignal starts and gives the AppsFlyer init key. It then logs a one-time install event or a
 * per-version update event through the analytics helper, and disposes the key-subject subscription
 * when the app terminates.
 */
package com.evneren.eubet.base

import android.app.Application
import android.os.Bundle
import app.base.AppModules
import app.base.AppsFlyerLogListener
import app.core.AnalyticsLogger
import app.core.DeviceInfo
import app.core.OneSignalManager
import app.core.SessionManager
import app.remoteconfig.RemoteConfigFetcher
import app.ui.AesDecryptor
import app.ui.formatDate
import com.appsflyer.AppsFlyerLib
import com.facebook.drawee.backends.pipeline.Fresco
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class BaseApplication : Application() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Assigned early in onCreate, before the subscription callback that calls init and start on
     * it.
     */
    lateinit var appsFlyer: AppsFlyerLib

    private val oneSignalHelper: OneSignalManager by inject()
    private val deviceInfo: DeviceInfo by inject()

    val settings: SessionManager by inject()

    private val keyResolver: AesDecryptor by inject()

    /**
     * Holds the key-subject subscription so onTerminate can dispose it.
     */
    private val disposables = CompositeDisposable()

    private val firebaseHelper: AnalyticsLogger by inject()

    override fun onCreate() {
        super.onCreate()

        // Must run before any injected field is read; the `by inject()` delegates resolve lazily
        // against these modules on first access.
        startKoin {
            androidContext(this@BaseApplication)
            modules(
                listOf(
                    AppModules.singletonModule,
                    AppModules.clientModule,
                    AppModules.factoryModule,
                    AppModules.extraModule
                )
            )
        }

        // The backend address is the remote-config value "app_config"; until the fetch completes,
        // ApiClient keeps the address written in its code.
        RemoteConfigFetcher.fetchRemoteConfig {}

        Fresco.initialize(this)

        appsFlyer = AppsFlyerLib.getInstance()

        // Stores the AppsFlyer UID before the SDK is initialized with a key, which only happens
        // later in the subscription.
        settings.storeAppFlyerId(appsFlyer.getAppsFlyerUID(this))

        // Runs again for every emission, so OneSignal and AppsFlyer initialization can repeat if
        // the subject emits more than once.
        settings.jsonGetKeySubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {

                val subscribePushNotification = settings.getSubscribePushNotification()

                val shouldInitOneSignal = when {
                    // The stored user choice wins when it is set: true starts OneSignal and false
                    // does not, whatever isAllowOneSignal is. When it is null, OneSignal starts
                    // only if isAllowOneSignal is true. For example, a flag of false with a stored
                    // true reaches the fifth branch and starts it.
                    it.isAllowOneSignal == true && subscribePushNotification == null -> true
                    it.isAllowOneSignal == true && settings.getSubscribePushNotification() == true -> true
                    it.isAllowOneSignal == false && subscribePushNotification == false -> false
                    it.isAllowOneSignal == true && subscribePushNotification == false -> false
                    it.isAllowOneSignal != true && subscribePushNotification != null && settings.getSubscribePushNotification() == true -> true
                    else -> false
                }

                if (shouldInitOneSignal) {
                    oneSignalHelper.initializeOneSignal(this)
                }

                val decryptedAppFlyerKey = keyResolver.decrypt(it.key3.orEmpty())

                appsFlyer.init(
                    decryptedAppFlyerKey,
                    AppsFlyerLogListener(),
                    this
                )

                appsFlyer.start(this)

                // Resolves the injected DeviceInfo instance
                deviceInfo

                appsFlyer.setMinTimeBetweenSessions(0)
            }, onError = {
                it.message
            }).addTo(disposables)

        // The first-install flag separates a fresh install from a later launch, and the stored
        // version string detects updates.
        val firstInstall = firebaseHelper.getFirstInstallPreference()
        val versionInstall = firebaseHelper.getVersionInstallPreference()
        val android_uuid = firebaseHelper.getDeviceUuidManager()
        // First launch logs install_event, then saves both the flag and the current version so
        // that update_event is not also sent.
        if (!firstInstall) {
            val bundle = Bundle()
            bundle.putString(
                "date", formatDate(
                    System.currentTimeMillis() / 1000, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                )
            )
            bundle.putString("provider", "aws")
            bundle.putString("udid", android_uuid.getDeviceUuid().toString())
            bundle.putString("app_version", "3.7.0")
            firebaseHelper.logEvent(
                "install_event", bundle
            )
            firebaseHelper.setFirstInstallPreference(true)
            firebaseHelper.setVersionInstallPreference("3.7.0")
        }
        else {
            // The comparison is exact and case-sensitive; a stored "3.6.0" logs update_event once
            // and is then overwritten, so later launches skip this block.
            if (!versionInstall.equals("3.7.0", ignoreCase = false)) {
                val bundle = Bundle()
                bundle.putString(
                    "date", formatDate(
                        System.currentTimeMillis() / 1000, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                    )
                )
                bundle.putString("provider", "aws")
                bundle.putString("udid", android_uuid.getDeviceUuid().toString())
                bundle.putString("app_version", "3.7.0")
                firebaseHelper.logEvent(
                    "update_event", bundle
                )
                firebaseHelper.setVersionInstallPreference("3.7.0")
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Ends the key-subject subscription held in disposables.
        disposables.dispose()
    }
}
