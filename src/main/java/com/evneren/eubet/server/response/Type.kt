package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A saving-wallet record type; id is sent as the type of the record list request.
 */
data class Type(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null
) : Serializable
