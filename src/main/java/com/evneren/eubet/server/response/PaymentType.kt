package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * id is "bank", "crypto" or "paynow"; label is the text shown for it.
 */
data class PaymentType(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null
) : Serializable
