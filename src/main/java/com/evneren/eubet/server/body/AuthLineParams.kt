package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * LINE sign-in body: the LINE token data plus the device fields.
 */
data class AuthLineParams(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("id_token") var idToken: String? = null,
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("expires_in") var expiresIn: Long? = null,
    @SerializedName("device_model") var deviceModel: String? = null,
    @SerializedName("os_version") var osVersion: String? = null,
    @SerializedName("os_platform") var osPlatform: String? = null,
    @SerializedName("random_code") var randomCode: String? = null,
) : Serializable
