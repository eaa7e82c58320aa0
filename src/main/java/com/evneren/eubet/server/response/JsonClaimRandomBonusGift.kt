/*
 * RootResponse fields plus a ClaimRandomBonusGiftCover parsed from "data", null when the key is
 * missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonClaimRandomBonusGift(
    @SerializedName("data") val data: ClaimRandomBonusGiftCover? = null
) : RootResponse(), Serializable
