/*
 * History payload: a HistoryList page and the list of HistoryType filters, carried by
 * JsonHistoryMasterData under "data".
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class HistoryMasterDataCover(
    @SerializedName("history") val history: HistoryList? = null,
    @SerializedName("history_type") val historyType: ArrayList<HistoryType>? = null
) : Serializable
