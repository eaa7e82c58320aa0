package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Validation errors per request field; each list holds that field's messages, and callers show
 * the first one.
 */
data class GeneralError(
    @SerializedName("general") val general: ArrayList<String>? = null,
    @SerializedName("general_error") val generalError: ArrayList<String>? = null,
    @SerializedName("username") val username: ArrayList<String>? = null,
    @SerializedName("password") val password: ArrayList<String>? = null,
    @SerializedName("email") val email: ArrayList<String>? = null,
    @SerializedName("mobile") val mobile: ArrayList<String>? = null,
    @SerializedName("contact") val contact: ArrayList<String>? = null,
    @SerializedName("otp") val otp: ArrayList<String>? = null,
    @SerializedName("verify_otp") val verifyOtp: ArrayList<String>? = null,
    @SerializedName("verification_code") val verificationCode: ArrayList<String>? = null,
    @SerializedName("ref_code") val refCode: ArrayList<String>? = null,
    @SerializedName("promo_code") val promoCode: ArrayList<String>? = null,
    @SerializedName("promotion_id") val promotionId: ArrayList<String>? = null,
    @SerializedName("dob") val dob: ArrayList<String>? = null,
    @SerializedName("current_password") val currentPassword: ArrayList<String>? = null,
    @SerializedName("new_password") val newPassword: ArrayList<String>? = null,
    @SerializedName("new_password_confirmation") val newPasswordConfirmation: ArrayList<String>? = null,
    @SerializedName("amount") val amount: ArrayList<String>? = null,
    @SerializedName("bank_id") val bankId: ArrayList<String>? = null,
    @SerializedName("bank_acc_no") val bankAccNo: ArrayList<String>? = null,
    @SerializedName("crypto_qr_image") val cryptoQrImage: ArrayList<String>? = null,
    @SerializedName("product") val product: ArrayList<String>? = null,
    @SerializedName("game_code") val gameCode: ArrayList<String>? = null
) : Serializable
