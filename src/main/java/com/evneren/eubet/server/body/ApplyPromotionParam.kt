package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A promotion is applied either by its code or by its id; callers set one of the two.
 */
data class ApplyPromotionParam(
    @SerializedName("promo_code") var promoCode: String? = null,
    @SerializedName("promotion_id") var promotionId: String? = null,
) : Serializable
