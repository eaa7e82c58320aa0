/*
 * Maps SharedPreference onto one private SharedPreferences file opened once at construction, and
 * routes each put/set pair through a single write path.
 */
package app.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreference over the private file "app_preference". Writes use apply(), so they reach
 * memory at once and the disk later.
 */
class AndroidSharedPreference(context: Context) : SharedPreference {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("app_preference", Context.MODE_PRIVATE)

    override fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * A null value removes the key, as Editor.putString defines, so contains returns false
     * afterwards.
     */
    override fun setString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Alias of setString, so both names write the same way.
     */
    override fun putString(key: String, value: String?) = setString(key, value)

    /**
     * A value stored under this key with another type makes getBoolean throw ClassCastException
     * instead of returning false.
     */
    override fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    override fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Alias of setBoolean.
     */
    override fun putBoolean(key: String, value: Boolean) = setBoolean(key, value)

    override fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * Same instance the methods above use, so direct edits through it are visible to them.
     */
    override fun getPreferences(): SharedPreferences = preferences
}
