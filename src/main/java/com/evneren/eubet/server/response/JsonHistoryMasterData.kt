/*
 * RootResponse fields plus the HistoryMasterDataCover, a record page and the filter types, under
 * "data".
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonHistoryMasterData(
    @SerializedName("data") val data: HistoryMasterDataCover? = null
) : RootResponse(), Serializable
