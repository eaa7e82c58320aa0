/*
 * Describes one saving-wallet history entry that Gson decodes from JSON, with each property bound
 * to its snake_case key on the backing field.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * The timestamps and settlement_amount stay raw strings and status stays a bare Int, since nothing
 * here parses them. Absent keys come through as null.
 */
data class SavingWalletRecord(
    @field:JsonKey("amount") val amount: Double?,
    @field:JsonKey("created_at") val createdAt: String?,
    @field:JsonKey("data") val data: String?,
    @field:JsonKey("date") val date: String?,
    @field:JsonKey("id") val id: Int?,
    @field:JsonKey("settlement_amount") val settlementAmount: String?,
    @field:JsonKey("settlement_log_id") val settlementLogId: Int?,
    @field:JsonKey("status") val status: Int?,
    @field:JsonKey("type") val type: String?,
    @field:JsonKey("updated_at") val updatedAt: String?,
    @field:JsonKey("user_interest_id") val userInterestId: Int?,
    @field:JsonKey("user_wallet_id") val userWalletId: Int?,
) : Serializable
