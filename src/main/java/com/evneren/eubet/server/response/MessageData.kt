package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One message-center entry. isPn 0 marks a plain message (title, content); any other value marks a
 * push notification, shown through the pn* fields. read 0 means unread.
 */
data class MessageData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("read") var read: Int? = null,
    @SerializedName("is_pn") val isPn: Int? = null,
    @SerializedName("pn_title") val pnTitle: String? = null,
    @SerializedName("pn_text_content") val pnTextContent: String? = null,
    @SerializedName("pn_image_content") val pnImageContent: String? = null,
    @SerializedName("pn_video_content") val pnVideoContent: String? = null,
    @SerializedName("pn_browser_open") val pnBrowserOpen: Int? = null,
    @SerializedName("pn_browser_link") val pnBrowserLink: String? = null
) : Serializable {

    /**
     * Same as assigning read; MessageConsumer calls it in this form.
     */
    fun setRead(read: Int) {
        this.read = read
    }
}
