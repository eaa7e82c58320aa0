/*
 * Holds one page of referred members and the total page count; either may be null when omitted.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ReferralUserList(
    @SerializedName("data") val data: ArrayList<ReferralUserListData>? = null,
    @SerializedName("total_page") val totalPage: Int? = null
) : Serializable
