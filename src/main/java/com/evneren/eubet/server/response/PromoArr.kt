package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One promotion. It travels as the "OBJECT" extra between screens, so every field must stay
 * Serializable. endTime is in seconds; promotionId is numeric text.
 */
data class PromoArr(
    @SerializedName("promotion_id") val promotionId: String? = null,
    @SerializedName("promotion_code") val promotionCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("sub_content") val subContent: String? = null,
    @SerializedName("image") val image: PromotionImage? = null,
    @SerializedName("end_time") val endTime: Long? = null,
    @SerializedName("apply_button") val applyButton: Boolean? = null
) : Serializable
