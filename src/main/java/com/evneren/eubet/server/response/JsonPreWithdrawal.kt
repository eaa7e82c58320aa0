/*
 * RootResponse fields plus a PreWithdrawalCover under "data"; a plain class, so it has no
 * generated equals.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonPreWithdrawal(
    @SerializedName("data") val data: PreWithdrawalCover? = null
) : RootResponse(), Serializable
