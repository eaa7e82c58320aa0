package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Answer of both GET and POST auto-transfer.
 */
data class AutoTransferCover(
    @SerializedName("auto_transfer") val autoTransfer: Boolean? = null
) : Serializable
