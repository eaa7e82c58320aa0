/*
 * Holds just the language and currency, written to JSON as lang and cur.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LogoutParams(
    @SerializedName("lang") var language: String? = null,
    @SerializedName("cur") var cur: String? = null,
) : Serializable
