/*
 * RootResponse fields plus a MasterDataCover under "data", null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonMasterData(
    @SerializedName("data") val data: MasterDataCover? = null
) : RootResponse(), Serializable
