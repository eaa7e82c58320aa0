/*
 * Reply to adding a favourite game: the game code and a status string.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddFavoriteGameCover(
    @SerializedName("game_code") val gameCode: String? = null,
    @SerializedName("status") val status: String? = null
) : Serializable
