package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * signature covers currentPassword followed by newPassword.
 */
data class ChangePasswordParams(
    @SerializedName("lang") var language: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("current_password") var currentPassword: String? = null,
    @SerializedName("new_password") var newPassword: String? = null,
    @SerializedName("new_password_confirmation") var newPasswordConfirmation: String? = null,
    @SerializedName("signature") var signature: String? = null,
) : Serializable
