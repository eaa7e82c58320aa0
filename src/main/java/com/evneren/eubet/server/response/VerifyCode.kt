/*
 * Holds a verification prefix and its delimiter text, both nullable strings from the server.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VerifyCode(
    @SerializedName("delimiter") val delimiter: String? = null,
    @SerializedName("prefix") val prefix: String? = null
) : Serializable
