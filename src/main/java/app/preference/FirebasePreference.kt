package app.preference

import android.content.SharedPreferences

/**
 * Holds the first-install flag and the installed version that decide between Firebase's
 * install_event and update_event (read and written through AnalyticsLogger).
 */
interface FirebasePreference {
    fun getPreferences(): SharedPreferences
}
