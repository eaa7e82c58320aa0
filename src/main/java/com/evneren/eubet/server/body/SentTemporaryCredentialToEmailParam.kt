package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson request body carrying lang, cur, an email and a password under snake_case keys; all four
 * default to null.
 */
data class SentTemporaryCredentialToEmailParam(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("password") var password: String? = null,
) : Serializable
