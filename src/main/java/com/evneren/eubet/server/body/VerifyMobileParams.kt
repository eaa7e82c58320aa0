package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Callers pass the arguments by position: currency, language, the TAC, and the mobile number
 * where the screen asks for one.
 */
data class VerifyMobileParams(
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("tac") var tac: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
) : Serializable
