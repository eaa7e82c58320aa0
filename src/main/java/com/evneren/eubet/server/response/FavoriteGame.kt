/*
 * One entry of FavoriteGameCover.gameList; it reuses the wallet, game_code and product_game_id
 * keys of Game and adds product_name.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavoriteGame(
    @SerializedName("wallet") val wallet: String? = null,
    @SerializedName("game_code") val gameCode: String? = null,
    @SerializedName("product_game_id") val productGameId: Int? = null,
    @SerializedName("product_name") val productName: String? = null
) : Serializable
