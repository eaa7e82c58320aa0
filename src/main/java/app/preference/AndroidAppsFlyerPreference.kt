/*
 * Stores the AppsFlyer flags in one private SharedPreferences file, opened once at construction,
 * and every method here reads or returns that same instance.
 */
package app.preference

import android.content.Context
import android.content.SharedPreferences

/** AppsFlyerPreference over the private file "appsflyer_preference". */
class AndroidAppsFlyerPreference(context: Context) : AppsFlyerPreference {
    /**
     * Opened once and never replaced, so flags written through either accessor below show up at
     * once in getBoolean and hasKey.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("appsflyer_preference", Context.MODE_PRIVATE)

    override fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    /**
     * Delegates to getBoolean, so both readers give false for an unwritten key.
     */
    override fun get(key: String): Boolean = getBoolean(key)

    override fun hasKey(key: String): Boolean = preferences.contains(key)

    override fun sharedPreferences(): SharedPreferences = preferences

    /**
     * Returns the same object as sharedPreferences().
     */
    override fun getPreferences(): SharedPreferences = preferences
}
