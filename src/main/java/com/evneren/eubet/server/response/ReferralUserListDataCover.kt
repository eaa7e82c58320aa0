/*
 * Wraps the referral user page under the "referral_user_list" key.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReferralUserListDataCover(
    @SerializedName("referral_user_list") val referralUserList: ReferralUserList? = null
) : Serializable
