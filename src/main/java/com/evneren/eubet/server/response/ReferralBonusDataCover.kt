/*
 * Wraps the referral_records object; Gson leaves it null when the key is missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class ReferralBonusDataCover(

    @b_2("referral_records")
    val referralRecords: ReferralRecords?,

    ): Serializable
