/*
 * Holds the data loaded before a withdrawal: the main balance, the member's saved banks, and the
 * rank-based limits and the amounts already withdrawn.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field is nullable, so a missing limit arrives as null rather than zero; the banks list may
 * also hold null entries.
 */
data class PreWithdrawalCover(
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("banks") val banks: ArrayList<UserBanks?>? = null,
    @SerializedName("max_daily_withdraw_rank") val maxDailyWithdrawRank: Double? = null,
    @SerializedName("max_daily_withdraw_time_rank") val maxDailyWithdrawTimeRank: Int? = null,
    @SerializedName("maximum_withdraw_rank") val maximumWithdrawRank: Double? = null,
    @SerializedName("minimum_withdraw_rank") val minimumWithdrawRank: Double? = null,
    @SerializedName("rate_amount") val rateAmount: Double? = null,
    @SerializedName("user_withdrawed_amount") val userWithdrawedAmount: Double? = null,
    @SerializedName("user_withdrawed_count") val userWithdrawedCount: Int? = null
) : Serializable
