/*
 * Holds Gson-mapped JSON with a type, a CampaignData and a promotion payload, plus a redirectTo
 * string whose key alone is camelCase rather than snake_case.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BannerNavCover(
    @SerializedName("type")
    val type: String?,

    @SerializedName("campaign_data")
    val campaignData: CampaignData,

    @SerializedName("promotion_data")
    val promotionData: PromoArr?,

    @SerializedName("redirectTo")
    val redirectTo: String?
) : Serializable
