/*
 * A single nullable subscribed flag, serialized as a JSON boolean under subscribed.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateUserSubscribedParam(
    @SerializedName("subscribed") var subscribed: Boolean? = null,
) : Serializable
