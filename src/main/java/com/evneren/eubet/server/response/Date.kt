package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One saving-wallet date filter: id is sent as the "date" query, label is shown.
 */
data class Date(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null
) : Serializable
