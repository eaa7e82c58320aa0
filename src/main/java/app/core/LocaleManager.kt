package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import app.preference.SharedPreference
import com.evneren.eubet.server.response.CmsContactUsData
import com.evneren.eubet.server.response.CmsContactUsMasterData
import com.evneren.eubet.server.response.Currency
import com.google.gson.Gson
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

    /**
     * The contact data of the saved region, picked from the CMS entry the same way as
     * CmsContactUsHelper: an unmatched or missing region id falls through to "id".
     */
    fun toContactUsData(master: CmsContactUsMasterData): CmsContactUsData? {
        val currency = Gson().fromJson(sharedPreference.getString("SELECTED_COUNTRY_AND_CURRENCY"), Currency::class.java)
        return when (currency?.id) {
            "my" -> master.my
            "sg" -> master.sg
            "th" -> master.th
            "vn" -> master.vn
            "ph" -> master.ph
            else -> master.id
        }
    }
}
