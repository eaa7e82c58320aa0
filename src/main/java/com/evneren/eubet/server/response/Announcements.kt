package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * type is "content" (HTML in content), "image" (image.mobile) or "video" (a YouTube id in video).
 */
data class Announcements(
    @SerializedName("type") val type: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("image") val image: BlogBanner? = null,
    @SerializedName("video") val video: String? = null
) : Serializable
