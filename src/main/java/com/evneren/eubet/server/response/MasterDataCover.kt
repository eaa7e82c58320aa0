/*
 * Holds the master data: the currency list, the per-country OTP and register-reward settings, a
 * flag for showing game balances, and a signature. Each field is nullable, so an omitted key
 * arrives as null rather than as an empty list or false.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * verifyOtp and registerReward hold one entry per country; callers pick the entry whose countryId
 * equals the selected Currency.id.
 */
data class MasterDataCover(
    @SerializedName("currency_list") val currencyList: ArrayList<Currency>? = null,
    @SerializedName("verify_otp") val verifyOtp: ArrayList<VerifyOtp?>? = null,
    @SerializedName("register_reward") val registerReward: ArrayList<RegisterReward>? = null,
    @SerializedName("show_game_balance") val showGameBalance: Boolean? = null,
    @SerializedName("signature") val signature: String? = null
) : Serializable {

    /**
     * One country's OTP switch, looked up by countryId.
     */
    data class VerifyOtp(
        @SerializedName("country_id") val countryId: String? = null,
        @SerializedName("verify_otp") val verifyOtp: Boolean? = null
    ) : Serializable

    /**
     * One country's register reward; registerReward arrives as text, not as a number.
     */
    data class RegisterReward(
        @SerializedName("country_id") val countryId: String? = null,
        @SerializedName("register_reward") val registerReward: String? = null
    ) : Serializable
}
