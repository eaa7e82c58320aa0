/*
 * RootResponse fields plus a PreTransferCover read from "data", null when that key is missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonPreTransfer(
    @SerializedName("data") val data: PreTransferCover? = null
) : RootResponse(), Serializable
