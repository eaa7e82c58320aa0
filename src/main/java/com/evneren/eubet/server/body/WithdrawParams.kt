package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * signature covers userBankId followed by amount.
 */
data class WithdrawParams(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("user_bank_id") var userBankId: String? = null,
    @SerializedName("signature") var signature: String? = null,
) : Serializable
