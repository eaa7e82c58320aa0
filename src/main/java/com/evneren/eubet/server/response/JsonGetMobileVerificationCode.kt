/*
 * RootResponse fields plus a GetMobileVerificationCodeCover under "data", which in turn nests the
 * VerifyCode.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonGetMobileVerificationCode(
    @SerializedName("data") val data: GetMobileVerificationCodeCover? = null
) : RootResponse(), Serializable
