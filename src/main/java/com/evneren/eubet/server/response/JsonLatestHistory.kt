/*
 * Here "data" is a bare HistoryData list with no last_page, unlike the paged HistoryList.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class JsonLatestHistory(
    @SerializedName("data") val data: ArrayList<HistoryData>? = null
) : RootResponse(), Serializable
