/*
 * RootResponse fields plus a GetLoginGameCover, which holds game_session, read from "data".
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonGetLoginGame(
    @SerializedName("data") val data: GetLoginGameCover? = null
) : RootResponse(), Serializable
