/*
 * Holds the password check result; it is null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VerifyPasswordCover(
    @SerializedName("success") val success: Boolean? = null
) : Serializable
