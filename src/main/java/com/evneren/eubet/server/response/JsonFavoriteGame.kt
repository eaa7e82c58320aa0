/*
 * RootResponse fields plus a FavoriteGameCover, whose game_list holds FavoriteGame entries, under
 * "data".
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonFavoriteGame(
    @SerializedName("data") val data: FavoriteGameCover? = null
) : RootResponse(), Serializable
