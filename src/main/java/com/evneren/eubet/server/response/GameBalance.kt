package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One wallet's balance and turnover; the main wallet has wallet == "main_wallet".
 */
data class GameBalance(
    @SerializedName("wallet") val wallet: String? = null,
    @SerializedName("wallet_name") val walletName: String? = null,
    @SerializedName("wallet_img") val walletImg: String? = null,
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("turnover") val turnover: Double? = null
) : Serializable
