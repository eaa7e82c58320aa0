/*
 * Holds one referred member: the username and the last deposit date, both kept as server text.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReferralUserListData(
    @SerializedName("username") val username: String? = null,
    @SerializedName("last_deposit_date") val lastDepositDate: String? = null
) : Serializable
