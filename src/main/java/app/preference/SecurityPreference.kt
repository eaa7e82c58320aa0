package app.preference

import android.content.SharedPreferences

/**
 * Store for the saved login and fingerprint credentials, the per-user quick actions, the theme
 * and KeystoreCipher's key. Passwords are written here already encrypted by KeystoreCipher.
 */
interface SecurityPreference {
    /** Same as getString: null when the key was never written. */
    fun get(key: String): String?

    fun getString(key: String): String?

    fun putString(key: String, value: String?)

    fun save(key: String, value: String?)

    fun setString(key: String, value: String?)

    fun getPreferences(): SharedPreferences
}
