/*
 * RootResponse fields plus a ReferralDataCover under "data", null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonReferral(
    @SerializedName("data") val data: ReferralDataCover? = null
) : RootResponse(), Serializable
