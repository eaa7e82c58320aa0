package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The logged-in member, stored as JSON under USER_INFO. The fields are vars because login, LINE
 * sign-in, home and wallet responses update the stored cover in place.
 */
data class UserCover(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("user_encrypted_id") var userEncryptedId: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("balance") var balance: Double? = null,
    @SerializedName("rank_name") var rankName: String? = null,
    @SerializedName("rank_img") var rankImg: String? = null,
    @SerializedName("verification_reward") var verificationReward: Double? = null
) : Serializable
