package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The random-bonus gift; gift is the credited amount.
 */
data class GiftList(
    @SerializedName("gift") val gift: Double? = null
) : Serializable
