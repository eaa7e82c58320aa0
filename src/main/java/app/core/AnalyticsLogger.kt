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
    companion object {
        fun logEvent(name: String, bundle: Bundle?) {
            Firebase.analytics.logEvent(name, bundle)
        }
    }
}
