package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isFav is changed in place when a favourite is added or removed, and the list is then re-emitted.
 */
data class PopularGame(
    @SerializedName("game_code") val gameCode: String? = null,
    @SerializedName("product") val product: String? = null,
    @SerializedName("wallet") val wallet: String? = null,
    @SerializedName("product_game_id") val productGameId: Int? = null,
    @SerializedName("is_fav") var isFav: Boolean? = null
) : Serializable
