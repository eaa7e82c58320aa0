package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * apiPassword is a var: a game-password change writes the new password into the held account.
 */
data class ApiAccount(
    @SerializedName("api_username") val apiUsername: String? = null,
    @SerializedName("api_password") var apiPassword: String? = null
) : Serializable
