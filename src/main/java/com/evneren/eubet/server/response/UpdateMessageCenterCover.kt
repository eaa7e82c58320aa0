/*
 * Holds the count of updated messages; it is null when omitted.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateMessageCenterCover(
    @SerializedName("updated_msg_count") val updatedMsgCount: Int? = null
) : Serializable
