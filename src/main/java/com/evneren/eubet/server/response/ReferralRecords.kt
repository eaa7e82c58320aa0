package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * One page of referral bonus records; totalPage is the number of pages there are.
 */
data class ReferralRecords(
    @SerializedName("data") val data: ArrayList<ReferralBonusRecordsData>? = null,
    @SerializedName("total_page") val totalPage: Int? = null
) : Serializable
