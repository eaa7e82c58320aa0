package app.preference

import android.content.SharedPreferences

/**
 * The once-per-install AppsFlyer event flags (FIRST_TIME_LOGIN, FIRST_TIME_OPEN_DEPOSIT). Callers
 * set them through sharedPreferences().edit().
 */
interface AppsFlyerPreference {
    /** false when the flag was never written. */
    fun getBoolean(key: String): Boolean

    /** Same as getBoolean. */
    fun get(key: String): Boolean

    /** Whether the flag was ever written, whatever its value. */
    fun hasKey(key: String): Boolean

    fun sharedPreferences(): SharedPreferences

    fun getPreferences(): SharedPreferences
}
