/*
 * Holds the message-center page: the categories, plus one page of messages with its paging data.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class MemberMessageListCover(
    @SerializedName("category") val category: ArrayList<Category>? = null,
    @SerializedName("member_msg_data") val memberMsgData: MemberMsgData? = null
) : Serializable
