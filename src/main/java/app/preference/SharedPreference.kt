package app.preference

import android.content.SharedPreferences

/**
 * The app's main key-value store: the selected country and currency, the user cover, the device id
 * and the one-time UI flags. SessionManager.clearSession wipes it.
 */
interface SharedPreference {
    /** null when the key was never written. */
    fun getString(key: String): String?

    fun setString(key: String, value: String?)

    fun putString(key: String, value: String?)

    /** false when the key was never written. */
    fun getBoolean(key: String): Boolean

    fun setBoolean(key: String, value: Boolean)

    fun putBoolean(key: String, value: Boolean)

    fun contains(key: String): Boolean

    fun getPreferences(): SharedPreferences
}
