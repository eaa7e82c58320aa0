/*
 * Holds the alt string and separate desktop and mobile strings Gson reads for a blog banner; each
 * may be null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BlogBanner(
    @SerializedName("alt") val alt: String?,
    @SerializedName("desktop") val desktop: String?,
    @SerializedName("mobile") val mobile: String?
) : Serializable
