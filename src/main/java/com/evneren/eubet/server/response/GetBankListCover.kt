package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the add-bank form offers: payment types, and the banks or crypto currencies to pick from.
 * Serializable, since it is passed to the add-bank dialogs under "OBJECT".
 */
data class GetBankListCover(
    @SerializedName("payment_type") val paymentType: ArrayList<PaymentType?>? = null,
    @SerializedName("banks") val banks: ArrayList<Bank?>? = null,
    @SerializedName("bank_holder_name") val bankHolderName: String? = null,
    @SerializedName("crypto_conversion_data") val cryptoConversionData: ArrayList<CryptoConversionData?>? = null
) : Serializable
