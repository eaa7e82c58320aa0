/*
 * Gson request body for a withdrawal from one wallet, with the amount sent as a string.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SavingWalletWithdrawParams(
    @SerializedName("wallet") var wallet: String? = null,
    @SerializedName("withdraw_amount") var withdrawAmount: String? = null,
) : Serializable
