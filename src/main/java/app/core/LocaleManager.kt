package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import app.preference.SharedPreference
import com.evneren.eubet.server.response.Currency
import java.util.Locale

/**
 * Applies the language of the selected country and currency to the app's resources. Saving the
 * selection is SessionManager's job; callers read it back through sharedPreference.
 */
class LocaleManager(private val context: Context, val sharedPreference: SharedPreference) {

    /**
     * Sets the default locale and the configuration of both the activity and the application, so
     * strings loaded afterwards use the selected language. With no selection the language is
     * English, the same default the request headers use.
     */
    @Suppress("DEPRECATION")
    fun updateLanguage(activity: Activity, currency: Currency?) {
        val locale = Locale.forLanguageTag(currency?.selectedLanguage ?: "en")
        Locale.setDefault(locale)
        listOf(activity.resources, context.resources).forEach { resources ->
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
