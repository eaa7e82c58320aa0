/*
 * Sends the member's password for checking, with the language and currency under lang and cur.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyPasswordParam(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("password") var password: String? = null,
) : Serializable
