package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One saving-wallet rule; value is HTML, shown after the "id." number.
 */
data class Rule(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
