package app.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * SecurityPreference over the private file "security_preference". The file itself is plain; the
 * secrets in it are encrypted by their writers.
 */
class AndroidSecurityPreference(context: Context) : SecurityPreference {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("security_preference", Context.MODE_PRIVATE)

    override fun get(key: String): String? = getString(key)

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun save(key: String, value: String?) = putString(key, value)

    override fun setString(key: String, value: String?) = putString(key, value)

    override fun getPreferences(): SharedPreferences = preferences
}
