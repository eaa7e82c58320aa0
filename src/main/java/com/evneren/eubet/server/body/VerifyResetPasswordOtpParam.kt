package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * otp is "prefix-code"; contact is the email or mobile the code went to.
 */
data class VerifyResetPasswordOtpParam(
    @SerializedName("contact") var contact: String? = null,
    @SerializedName("otp") var otp: String? = null,
) : Serializable
