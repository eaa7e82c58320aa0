/*
 * Holds the answer to removing a favourite game: the updated favourite list and a status text.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class RemoveFavoriteGameCover(
    @SerializedName("game_list") val gameList: ArrayList<FavoriteGame>? = null,
    @SerializedName("status") val status: String? = null
) : Serializable
