package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * country is the selected Currency.id. userId is set only when a logged-in member verifies a
 * mobile number.
 */
data class GetRegisterOtpParams(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("user_id") var userId: String? = null,
) : Serializable
