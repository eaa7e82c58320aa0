/*
 * One event campaign entry with a title, a banner and a url, listed by HomeCover.eventCampaign and
 * JsonEventList.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventCampaign(
    @SerializedName("title") val title: String? = null,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("url") val url: String? = null
) : Serializable
