/*
 * Carries only the language and currency, sent under the JSON keys lang and cur.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimBonusGiftParam(
    @SerializedName("lang") var selectedLanguage: String? = null,
    @SerializedName("cur") var currency: String? = null,
) : Serializable
