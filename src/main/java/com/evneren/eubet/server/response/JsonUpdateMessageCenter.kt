/*
 * Wraps the message-center update result under "data"; it is null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonUpdateMessageCenter(
    @SerializedName("data") val data: UpdateMessageCenterCover? = null
) : RootResponse(), Serializable
