/*
 * Gson-mapped response model pairing a banner string with a game_list of GameProvider entries;
 * both may be null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class GameProduct(
    @SerializedName("banner") val banner : String?,
    @SerializedName("game_list") val gameList : ArrayList<GameProvider>?,

    ) : Serializable
