/*
 * Holds the data loaded before a transfer: the balance of each game wallet and the total turnover,
 * both nullable.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PreTransferCover(
    @SerializedName("game_balance") val gameBalance: ArrayList<GameBalance>? = null,
    @SerializedName("total_turnover") val totalTurnover: Double? = null
) : Serializable
