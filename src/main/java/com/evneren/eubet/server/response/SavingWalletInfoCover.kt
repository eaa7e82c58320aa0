/*
 * Holds the saving-wallet summary that Gson decodes from a JSON response. The @field annotation
 * target puts each snake_case key on the backing field, which is where Gson reads it.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable because Gson builds the object without calling the Kotlin
 * constructor, so a key missing from the JSON is left as null instead of failing. Java
 * serialization of an instance succeeds only if the Date, Rule and Type list elements are
 * Serializable too.
 */
data class SavingWalletInfoCover(
    @field:JsonKey("balance") val balance: Double?,
    @field:JsonKey("claim_available") val claimAvailable: Double?,
    @field:JsonKey("countdown") val countdown: Long?,
    @field:JsonKey("date") val date: ArrayList<Date>?,
    @field:JsonKey("deposited") val deposited: Double?,
    @field:JsonKey("email_is_verified") val emailIsVerified: Boolean?,
    @field:JsonKey("first_day") val firstDay: Boolean?,
    @field:JsonKey("from_wallet") val fromWallet: String?,
    @field:JsonKey("is_claim") val isClaim: Boolean?,
    @field:JsonKey("min_deposit") val minDeposit: Double?,
    @field:JsonKey("pending_balance") val pendingBalance: Double?,
    @field:JsonKey("pending_claim") val pendingClaim: Double?,
    @field:JsonKey("phone_is_verified") val phoneIsVerified: Boolean?,
    @field:JsonKey("rate") val rate: String?,
    @field:JsonKey("rules") val rules: ArrayList<Rule>?,
    @field:JsonKey("to_wallet") val toWallet: String?,
    @field:JsonKey("total_balance") val totalBalance: Double?,
    @field:JsonKey("total_claim") val totalClaim: Double?,
    @field:JsonKey("type") val type: ArrayList<Type>?,
    @field:JsonKey("user_interest_id") val userInterestId: Int?,
    @field:JsonKey("withdraw_wallet") val withdrawWallet: String?,
) : Serializable
