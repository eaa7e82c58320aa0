/*
 * Gson request body with lang, cur, wallet, a single product game id and game code, and a list of
 * RemoveFavoriteGameData entries; every field defaults to null.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoveFavoriteGameParam(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("wallet") var wallet: String? = null,
    @SerializedName("product_game_id") var productGameId: Int? = null,
    @SerializedName("game_code") var gameCode: String? = null,
    @SerializedName("product_game_list") var productGameList: ArrayList<RemoveFavoriteGameData>? = null
) : Serializable
