/*
 * RootResponse fields plus a SavingWalletInfoCover parsed from the "data" key.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonSavingWalletInfo(
    @SerializedName("data") val data: SavingWalletInfoCover? = null
) : RootResponse(), Serializable
