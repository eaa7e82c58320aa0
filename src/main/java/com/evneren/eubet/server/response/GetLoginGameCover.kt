package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * gameSession is the URL the game opens in.
 */
data class GetLoginGameCover(
    @SerializedName("game_session") val gameSession: String? = null
) : Serializable
