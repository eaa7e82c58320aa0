package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * autoTransfer is 1 to turn auto transfer on and 0 to turn it off.
 */
data class AutoTransferParams(
    @SerializedName("auto_transfer") var autoTransfer: Int? = null,
) : Serializable
