package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * fromWallet and toWallet are wallet ids. promotionId and promoCode are set only when a promotion
 * is selected.
 */
data class TransferParam(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("from_wallet") var fromWallet: String? = null,
    @SerializedName("to_wallet") var toWallet: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("promotion_id") var promotionId: String? = null,
    @SerializedName("promo_code") var promoCode: String? = null,
    @SerializedName("signature") var signature: String? = null,
) : Serializable
