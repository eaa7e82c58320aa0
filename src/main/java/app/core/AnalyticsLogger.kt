package app.core

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.preference.FirebasePreference

/**
 * Events go to the default Firebase Analytics instance; a null bundle logs the event without
 * parameters.
 */
class AnalyticsLogger(
    private val preference: FirebasePreference,
    private val deviceUuidManager: DeviceUuidManager,
) {
    /** false until the install event has been logged once. */
    fun getFirstInstallPreference(): Boolean =
        preference.getPreferences().getBoolean("FIRST_INSTALL", false)

    fun setFirstInstallPreference(isLogged: Boolean) {
        preference.getPreferences().edit().putBoolean("FIRST_INSTALL", isLogged).apply()
    }

    /** The app version the last install or update event was logged for; null before any. */
    fun getVersionInstallPreference(): String? =
        preference.getPreferences().getString("VERSION_INSTALL", null)

    fun setVersionInstallPreference(version: String) {
        preference.getPreferences().edit().putString("VERSION_INSTALL", version).apply()
    }

    fun getDeviceUuidManager(): DeviceUuidManager = deviceUuidManager

    fun logEvent(name: String, bundle: Bundle?) = Companion.logEvent(name, bundle)

    companion object {
        fun logEvent(name: String, bundle: Bundle?) {
            Firebase.analytics.logEvent(name, bundle)
        }
    }
}
