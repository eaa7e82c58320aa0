package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A region (id such as "my" or "th") with its currency code and languages. The chosen one is stored
 * as JSON under SELECTED_COUNTRY_AND_CURRENCY, with the picked language id in selectedLanguage.
 */
data class Currency(
    @SerializedName("id") val id: String? = null,
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("country") val country: String? = null,
    @JvmField @SerializedName("currency") val currency: String? = null,
    @SerializedName("mobile_code") val mobileCode: String? = null,
    @SerializedName("language") val language: ArrayList<Language>? = null,
    @SerializedName("selected_language") var selectedLanguage: String? = null
) : Serializable {

    /** Some callers read the currency code through this getter. */
    fun getCurrency(): String? = currency

    data class Language(
        @SerializedName("id") val id: String? = null,
        @SerializedName("label") val label: String? = null
    ) : Serializable
}
