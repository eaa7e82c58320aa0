package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An empty accessToken means the LINE user has no account yet; the LINE fields then go into
 * the line-register request.
 */
data class AuthLineCover(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("line_email") val lineEmail: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("user_encrypted_id") val userEncryptedId: String? = null,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("line_access_token") val lineAccessToken: String? = null,
    @SerializedName("user_line_id") val userLineId: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null
) : Serializable
