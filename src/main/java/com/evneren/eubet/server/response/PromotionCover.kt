/*
 * Holds the promotions page data: the promotion entries and the available filter types; either
 * list may be null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PromotionCover(
    @SerializedName("promo_arr") val promoArr: ArrayList<PromoArr>? = null,
    @SerializedName("promo_content_type") val promoContentType: ArrayList<PromoContentType>? = null
) : Serializable
