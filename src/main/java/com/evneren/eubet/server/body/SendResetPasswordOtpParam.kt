/*
 * Gson request body asking for a reset-password OTP, with a method name and a contact.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendResetPasswordOtpParam(
    @SerializedName("method") var method: String? = null,
    @SerializedName("contact") var contact: String? = null
) : Serializable
