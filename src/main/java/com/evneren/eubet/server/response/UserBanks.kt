package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A bank account saved by the member. A non-null cryptoConversionId marks a crypto address.
 */
data class UserBanks(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("bank_acc_no") val bankAccNo: String? = null,
    @SerializedName("bank_holder_name") val bankHolderName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("crypto_conversion_id") val cryptoConversionId: Int? = null
) : Serializable
