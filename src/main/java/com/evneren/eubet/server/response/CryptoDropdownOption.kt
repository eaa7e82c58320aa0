package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One crypto choice of a deposit form: value is submitted, the rest is shown (deposit address as a
 * QR code, memo, minimum, rate and reminder lines).
 */
data class CryptoDropdownOption(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("min_deposit") val minDeposit: String? = null,
    @SerializedName("rate") val rate: String? = null,
    @SerializedName("crypto_memo") val cryptoMemo: String? = null,
    @SerializedName("reminder") val reminder: ArrayList<String>? = null,
    @SerializedName("minmax_label") val minmaxLabel: String? = null
) : Serializable
