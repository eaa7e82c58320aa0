/*
 * Gson request body naming source and target wallets; the amount is a String, not a number.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SavingWalletDepositParams(
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("from_wallet") var fromWallet: String? = null,
    @SerializedName("to_wallet") var toWallet: String? = null,
) : Serializable
