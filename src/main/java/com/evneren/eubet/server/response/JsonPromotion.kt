/*
 * RootResponse fields plus a PromotionCover under "data", null if the body omits that key.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonPromotion(
    @SerializedName("data") val data: PromotionCover? = null
) : RootResponse(), Serializable
