package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isHotGame and isNewGame keep the camelCase keys GameProvider uses. isFavourite is a var, updated
 * in place when the game is added to or removed from the favourites.
 */
data class Game(
    @SerializedName("game_code") val gameCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isHotGame") val isHotGame: Boolean? = null,
    @SerializedName("isNewGame") val isNewGame: Boolean? = null,
    @SerializedName("is_favourite") var isFavourite: Boolean? = null,
    @SerializedName("wallet") val wallet: String? = null,
    @SerializedName("product_game_id") val productGameId: Int? = null
) : Serializable
