/*
 * Holds the VerifyCode under "verify_code"; JsonGetMobileVerificationCode carries it as data.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetMobileVerificationCodeCover(
    @SerializedName("verify_code") val verifyCode: VerifyCode? = null
) : Serializable
