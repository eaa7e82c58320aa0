/*
 * Holds one page of saving-wallet records and the last page number; either may be null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class SavingWalletHistories(
    @SerializedName("data") val data: ArrayList<SavingWalletRecord>? = null,
    @SerializedName("last_page") val lastPage: Int? = null
) : Serializable
