/*
 * A page of HistoryData records under "data" with the server's last_page beside it, nested as
 * HistoryMasterDataCover.history.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class HistoryList(
    @SerializedName("data") val data: ArrayList<HistoryData>? = null,
    @SerializedName("last_page") val lastPage: Int? = null
) : Serializable
