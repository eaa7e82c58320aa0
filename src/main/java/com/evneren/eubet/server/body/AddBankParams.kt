package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * paymentType is "bank", "crypto" or "paynow"; cryptoMemo and cryptoQrImage are set for crypto
 * only. signature covers bankName followed by bankAccNo.
 */
data class AddBankParams(
    @SerializedName("lang") var language: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("bank_acc_no") var bankAccNo: String? = null,
    @SerializedName("payment_type") var paymentType: String? = null,
    @SerializedName("crypto_memo") var cryptoMemo: String? = null,
    @SerializedName("crypto_qr_image") var cryptoQrImage: String? = null,
    @SerializedName("signature") var signature: String? = null,
) : Serializable
