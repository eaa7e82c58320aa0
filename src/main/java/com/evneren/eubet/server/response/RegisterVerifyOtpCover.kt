package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * countdown is in seconds until another code may be asked for.
 */
data class RegisterVerifyOtpCover(
    @SerializedName("countdown") val countdown: Int? = null,
    @SerializedName("verify_prefix") val verifyPrefix: String? = null
) : Serializable
