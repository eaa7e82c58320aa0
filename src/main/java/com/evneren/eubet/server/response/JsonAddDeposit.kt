/*
 * RootResponse fields plus the AddDepositCover from "data"; this is a plain class, so equality is
 * by identity.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonAddDeposit(
    @SerializedName("data") val data: AddDepositCover? = null
) : RootResponse(), Serializable
