/*
 * Wraps the subscription update result under "data"; it is null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonUpdateUserSubscribed(
    @SerializedName("data") val data: UpdateUserSubscribedCover? = null
) : RootResponse(), Serializable
