package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Registration of a LINE user: the account fields, the LINE token data and the device fields.
 */
data class LineRegisterParams(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("password_confirmation") var passwordConfirmation: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("ref_code") var refCode: String? = null,
    @SerializedName("line_access_token") var lineAccessToken: String? = null,
    @SerializedName("user_line_id") var userLineId: String? = null,
    @SerializedName("expires_in") var expiresIn: Long? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("device_model") var deviceModel: String? = null,
    @SerializedName("os_version") var osVersion: String? = null,
    @SerializedName("os_platform") var osPlatform: String? = null,
    @SerializedName("random_code") var randomCode: String? = null,
) : Serializable
