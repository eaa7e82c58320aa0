/*
 * Wraps the transfer page's "data" object; a missing key leaves data null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonTransfer(
    @SerializedName("data") val data: TransferDataCover? = null
) : RootResponse(), Serializable
