package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One body for every sign-up form; registerMethod tells which form sent it, and each form sets only
 * its own fields. verifyOtp is "prefix-code" and is set only when an OTP is required.
 */
data class RegisterParams(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("register_method") var registerMethod: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("password_confirmation") var passwordConfirmation: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("ref_code") var refCode: String? = null,
    @SerializedName("promo_code") var promoCode: String? = null,
    @SerializedName("verify_otp") var verifyOtp: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("device_model") var deviceModel: String? = null,
    @SerializedName("os_version") var osVersion: String? = null,
    @SerializedName("os_platform") var osPlatform: String? = null,
    @SerializedName("random_code") var randomCode: String? = null,
) : Serializable
