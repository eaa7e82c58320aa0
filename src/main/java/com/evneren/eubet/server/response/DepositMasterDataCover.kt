/*
 * Pairs a signature string with the deposit template, the payload JsonDepositMasterData carries
 * under "data".
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DepositMasterDataCover(
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("template") val template: DepositTemplate? = null
) : Serializable
