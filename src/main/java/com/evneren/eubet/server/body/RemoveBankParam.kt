package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id is the UserBanks id as text; signature covers that id.
 */
data class RemoveBankParam(
    @SerializedName("id") var id: String? = null,
    @SerializedName("signature") var signature: String? = null,
) : Serializable
