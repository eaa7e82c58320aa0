/*
 * RootResponse fields plus a ReferralUserListDataCover under "data", left null when the body omits
 * it.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonReferralUserList(
    @SerializedName("data") val data: ReferralUserListDataCover? = null
) : RootResponse(), Serializable
