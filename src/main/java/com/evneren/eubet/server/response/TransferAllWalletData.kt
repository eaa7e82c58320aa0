package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One wallet's balance in the transfer-all-wallet answer; callers use the "main_wallet" entry.
 */
data class TransferAllWalletData(
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("wallet_id") val walletId: String? = null
) : Serializable
