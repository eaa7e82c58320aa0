package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One OneSignal tag to set for the subscribed user.
 */
data class Subscription(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
