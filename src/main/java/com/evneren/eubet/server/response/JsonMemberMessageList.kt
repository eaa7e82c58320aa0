/*
 * RootResponse fields plus a MemberMessageListCover parsed from the "data" key of the body.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonMemberMessageList(
    @SerializedName("data") val data: MemberMessageListCover? = null
) : RootResponse(), Serializable
