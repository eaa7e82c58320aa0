package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * adminNotificationIdList is a JSON array of message ids as text, e.g. "[3,7]".
 */
data class UpdateMessageStatusParams(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("admin_notification_id_list") var adminNotificationIdList: String? = null,
    @SerializedName("signature") var signature: String? = null,
) : Serializable
