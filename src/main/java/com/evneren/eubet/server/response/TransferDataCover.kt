package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Transfer page data. A promo applies to a target wallet when that wallet is in its wallets list.
 */
data class TransferDataCover(
    @SerializedName("products") val products: ArrayList<TransferProduct>? = null,
    @SerializedName("promos") val promos: ArrayList<Promo?>? = null
) : Serializable {

    data class Promo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("promo_name") val promoName: String? = null,
        @SerializedName("image") val image: PromotionImage? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("wallets") val wallets: ArrayList<String>? = null
    ) : Serializable
}
