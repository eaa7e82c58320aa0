/*
 * Wraps the Deposit under key "deposit"; DepositMasterDataCover holds it as template.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DepositTemplate(
    @SerializedName("deposit") val deposit: Deposit? = null
) : Serializable
