/*
 * RootResponse fields plus an AutoTransferCover under "data", the same payload type that
 * JsonPostAutoTransfer uses.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonGetAutoTransfer(
    @SerializedName("data") val data: AutoTransferCover? = null
) : RootResponse(), Serializable
