/*
 * Wraps the withdrawal result under "data"; it is null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonWithdrawal(
    @SerializedName("data") val data: WithdrawalCover? = null
) : RootResponse(), Serializable
