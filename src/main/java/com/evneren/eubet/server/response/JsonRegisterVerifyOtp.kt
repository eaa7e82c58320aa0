/*
 * RootResponse fields plus a RegisterVerifyOtpCover under "data", null if that key is missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonRegisterVerifyOtp(
    @SerializedName("data") val data: RegisterVerifyOtpCover? = null
) : RootResponse(), Serializable
