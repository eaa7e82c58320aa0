/*
 * RootResponse fields plus a RemoveFavoriteGameCover under "data", with the same shape as
 * JsonAddFavoriteGame.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonRemoveFavoriteGame(
    @SerializedName("data") val data: RemoveFavoriteGameCover? = null
) : RootResponse(), Serializable
