/*
 * RootResponse fields plus a ReferralBonusDataCover parsed from "data" of the response body.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonReferralBonus(
    @SerializedName("data") val data: ReferralBonusDataCover? = null
) : RootResponse(), Serializable
