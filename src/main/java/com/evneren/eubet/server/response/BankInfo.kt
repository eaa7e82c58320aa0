package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The bank shown by a "single_bank_info" input. isAutobank 0 shows label instead of bankName.
 */
data class BankInfo(
    @SerializedName("bank_account_no") val bankAccountNo: String? = null,
    @SerializedName("bank_name") val bankName: String? = null,
    @SerializedName("is_autobank") val isAutobank: Int? = null,
    @SerializedName("label") val label: String? = null
) : Serializable
