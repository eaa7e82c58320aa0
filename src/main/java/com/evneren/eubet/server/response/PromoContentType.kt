package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A promotion filter; id is sent as filter_type when promotions are requested.
 */
data class PromoContentType(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null
) : Serializable
