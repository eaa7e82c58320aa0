/*
 * RootResponse fields plus an AddFavoriteGameCover under "data", left null if that key is missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonAddFavoriteGame(
    @SerializedName("data") val data: AddFavoriteGameCover? = null
) : RootResponse(), Serializable
