/*
 * Holds the per-platform game links parsed by Gson from the JSON keys shown; either may be null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

data class GameUrl(
    @SerializedName("android_url") val androidUrl: String?,
    @SerializedName("ios_url") val iosUrl: String?
)
