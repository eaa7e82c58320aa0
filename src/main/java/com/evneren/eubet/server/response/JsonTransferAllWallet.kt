/*
 * Holds "data" as a list of wallet balances; the list and its entries may be null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class JsonTransferAllWallet(
    @SerializedName("data") val data: ArrayList<TransferAllWalletData?>? = null
) : RootResponse(), Serializable
