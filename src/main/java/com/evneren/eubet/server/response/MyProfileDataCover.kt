package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The my-profile response, cached in SessionManager.myProfileData. The verification flags are
 * nullable, and callers treat null differently from false.
 */
data class MyProfileDataCover(
    @SerializedName("user") val user: User? = null,
    @SerializedName("user_banks") val userBanks: ArrayList<UserBanks>? = null,
    @SerializedName("is_email_verified") val isEmailVerified: Boolean? = null,
    @SerializedName("is_mobile_verified") val isMobileVerified: Boolean? = null,
    @SerializedName("verify_mobile") val verifyMobile: Boolean? = null,
    @SerializedName("verify_mobile_link") val verifyMobileLink: String? = null,
    @SerializedName("verify_message") val verifyMessage: VerifyMessage? = null,
    @SerializedName("username_editable_flag") val usernameEditableFlag: Int? = null,
    @SerializedName("verification_milestone_data") val verificationMilestoneData: ArrayList<VerificationMilestoneData>? = null,
    @SerializedName("reward_claimed") val rewardClaimed: Boolean? = null,
    @SerializedName("pending_claimed") val pendingClaimed: Boolean? = null
) : Serializable {

    /**
     * gender is "m" or "f".
     */
    data class User(
        @SerializedName("username") val username: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("mobile") val mobile: String? = null,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("dob") val dob: String? = null
    ) : Serializable

    /**
     * Server texts shown under the email and mobile fields while they are unverified.
     */
    data class VerifyMessage(
        @SerializedName("email") val email: String? = null,
        @SerializedName("mobile") val mobile: String? = null
    ) : Serializable
}
