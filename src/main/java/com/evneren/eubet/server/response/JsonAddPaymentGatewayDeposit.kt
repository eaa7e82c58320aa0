/*
 * RootResponse fields plus an AddPaymentGatewayDepositCover parsed from the "data" key of the
 * body.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonAddPaymentGatewayDeposit(
    @SerializedName("data") val data: AddPaymentGatewayDepositCover? = null
) : RootResponse(), Serializable
