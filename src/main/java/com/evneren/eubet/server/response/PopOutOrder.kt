package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One entry of the home pop-out queue. HomeViewModel2 acts on the keys "announcement" and
 * "random_bonus_gifts".
 */
data class PopOutOrder(
    @SerializedName("key") val key: String? = null
) : Serializable
