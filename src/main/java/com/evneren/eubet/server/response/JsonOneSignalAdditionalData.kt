package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The popup a push notification carries, parsed from the string that OneSignalManager keeps in
 * pendingPopupDetails. additionalDataKeyPopupDetails is not part of that JSON: it names the key of
 * the notification's additional data that holds it, so callers read it from a default instance.
 */
data class JsonOneSignalAdditionalData(
    val additionalDataKeyPopupDetails: String = "popup_details",
    @SerializedName("is_open_browser") val isOpenBrowser: Boolean? = null,
    @SerializedName("browser_link") val browserLink: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text_content") val textContent: String? = null,
    @SerializedName("image_content") val imageContent: String? = null,
    @SerializedName("video_content") val videoContent: String? = null
) : Serializable
