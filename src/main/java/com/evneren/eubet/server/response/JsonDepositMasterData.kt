/*
 * Wraps a DepositMasterDataCover, with its signature and deposit template, under "data" beside the
 * fields of RootResponse.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonDepositMasterData(
    @SerializedName("data") val data: DepositMasterDataCover? = null
) : RootResponse(), Serializable
