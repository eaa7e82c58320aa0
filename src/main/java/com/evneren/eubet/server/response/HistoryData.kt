package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One history record. type ("deposit", "withdraw", "transfer", "crypto_transfer", "user_promotion",
 * "bet", "rebate", "report", "spin_result", "bonus_referral", "attendance_gift",
 * "vip_turnover_bonus", "vip_deposit_bonus") decides which fields are filled and shown; statusCode
 * picks the status colour, whose meaning also depends on type.
 */
data class HistoryData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("history_name") var historyName: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("wallet") val wallet: String? = null,
    @SerializedName("from_wallet") val fromWallet: String? = null,
    @SerializedName("to_wallet") val toWallet: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("promo_name") val promoName: String? = null,
    @SerializedName("bank_name") val bankName: String? = null,
    @SerializedName("bank_holder_name") val bankHolderName: String? = null,
    @SerializedName("bank_acc_no") val bankAccNo: String? = null,
    @SerializedName("crypto_conversion_rate") val cryptoConversionRate: String? = null,
    @SerializedName("converted_amount") val convertedAmount: Double? = null,
    @SerializedName("target_amount") val targetAmount: Double? = null,
    @SerializedName("turnover_amount") val turnoverAmount: Double? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("bet_amount") val betAmount: Double? = null,
    @SerializedName("win_loss_amount") val winLossAmount: Double? = null,
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("total_turnover") val totalTurnover: Double? = null,
    @SerializedName("total_no_bet") val totalNoBet: Double? = null,
    @SerializedName("total_bet") val totalBet: Double? = null,
    @SerializedName("total_payout") val totalPayout: Double? = null,
    @SerializedName("total_win_loss") val totalWinLoss: Double? = null,
    @SerializedName("gift") val gift: String? = null,
    @SerializedName("gift_type") val giftType: String? = null,
    @SerializedName("day") val day: Int? = null,
    @SerializedName("rank_name") val rankName: String? = null
) : Serializable
