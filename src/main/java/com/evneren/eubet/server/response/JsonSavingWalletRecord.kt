/*
 * RootResponse fields plus a SavingWalletRecordCover under "data", null when the body omits that
 * key.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonSavingWalletRecord(
    @SerializedName("data") val data: SavingWalletRecordCover? = null
) : RootResponse(), Serializable
