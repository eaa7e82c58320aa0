/*
 * Holds the balance the withdrawal response returns; it is null when omitted.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WithdrawalCover(
    @SerializedName("balance") val balance: Double? = null
) : Serializable
