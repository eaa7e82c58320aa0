package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One AutoBank account row of a deposit input: holder name, account number and bank logo.
 */
data class AbBankOptions(
    @SerializedName("bank_holder_name") val bankHolderName: String? = null,
    @SerializedName("bank_account_no") val bankAccountNo: String? = null,
    @SerializedName("bank_image") val bankImage: String? = null
) : Serializable
