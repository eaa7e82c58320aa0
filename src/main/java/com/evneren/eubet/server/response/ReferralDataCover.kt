/*
 * Holds the referrer_invited count and referrer_link; both are null when missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class ReferralDataCover (

    @b_2("referrer_invited")
    val referrerInvited: Int?,

    @b_2("referrer_link")
    val referrerLink: String?

): Serializable
