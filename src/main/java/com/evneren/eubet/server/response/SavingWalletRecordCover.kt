/*
 * Holds the saving-wallet record page and a total amount, kept apart from the paged histories.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SavingWalletRecordCover(
    @SerializedName("histories") val histories: SavingWalletHistories? = null,
    @SerializedName("total") val total: Double? = null
) : Serializable
