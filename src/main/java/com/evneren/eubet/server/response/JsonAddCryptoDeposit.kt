/*
 * Adds an AddCryptoDepositCover, read from "data", to the fields inherited from RootResponse;
 * every parameter has a default, so data stays null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonAddCryptoDeposit(
    @SerializedName("data") val data: AddCryptoDepositCover? = null
) : RootResponse(), Serializable
