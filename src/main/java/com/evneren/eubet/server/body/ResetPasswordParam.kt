/*
 * Gson request body for a password reset, carrying both new-password fields, a signature and the
 * user id as nullable strings.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResetPasswordParam(
    @SerializedName("new_password") var newPassword: String? = null,
    @SerializedName("new_password_confirmation") var newPasswordConfirmation: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("user_id") var userId: String? = null
) : Serializable
