/*
 * Gateway deposit reply with the same deposit id, first-deposit flag and two signatures as
 * AddDepositCover, plus a redirect link returned as a plain string.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddPaymentGatewayDepositCover(
    @SerializedName("deposit_id") val depositId: String? = null,
    @SerializedName("is_first_deposit") val isFirstDeposit: Boolean? = null,
    @SerializedName("payment_gateway_redirect_link") val paymentGatewayRedirectLink: String? = null,
    @SerializedName("signature_with_amount") val signatureWithAmount: String? = null,
    @SerializedName("signature_without_amount") val signatureWithoutAmount: String? = null
) : Serializable
