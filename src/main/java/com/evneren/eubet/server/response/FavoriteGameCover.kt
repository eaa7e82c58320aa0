/*
 * Holds FavoriteGame entries under "game_list"; JsonFavoriteGame carries it under "data".
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class FavoriteGameCover(
    @SerializedName("game_list") val gameList: ArrayList<FavoriteGame>? = null
) : Serializable
