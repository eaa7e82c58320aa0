/*
 * Gson-mapped game-type group holding an id, a name, a banner, and the GameProvider list that the
 * game_list key fills into gameTypeList.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class GameProviderListCover(
    @SerializedName("banner") val banner: String?,
    @SerializedName("game_list") val gameTypeList: ArrayList<GameProvider>?,
    @SerializedName("game_type_id") val gameTypeId: String?,
    @SerializedName("game_type_name") val gameTypeName: String?
): Serializable
