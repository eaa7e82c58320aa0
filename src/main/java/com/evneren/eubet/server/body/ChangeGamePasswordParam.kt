package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * provider is the product whose game account gets the new password.
 */
data class ChangeGamePasswordParam(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("new_password") var newPassword: String? = null,
    @SerializedName("provider") var provider: String? = null,
) : Serializable
