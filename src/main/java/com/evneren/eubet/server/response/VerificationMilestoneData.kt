package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A milestone is complete when value equals total. key "deposit" picks the deposit icon.
 */
data class VerificationMilestoneData(
    @SerializedName("key") val key: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("total") val total: Double? = null
) : Serializable
