package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable because ReferralBonusDetailDialog receives it under "OBJECT".
 */
data class ReferralBonusRecordsData(
    @SerializedName("username") val username: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("total_deposit") val totalDeposit: Double? = null,
    @SerializedName("target_deposit") val targetDeposit: Double? = null,
    @SerializedName("commission") val commission: Double? = null,
    @SerializedName("status") val status: String? = null
) : Serializable
