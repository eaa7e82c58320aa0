/*
 * RootResponse fields plus a GetBankListCover under "data", null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonGetBankList(
    @SerializedName("data") val data: GetBankListCover? = null
) : RootResponse(), Serializable
