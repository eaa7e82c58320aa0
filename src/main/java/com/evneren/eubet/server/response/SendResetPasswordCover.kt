/*
 * Holds the answer to a reset-password request: the member's encrypted id and the verification
 * prefix, both as text.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SendResetPasswordCover(
    @SerializedName("user_encrypted_id") val userEncryptedId: String? = null,
    @SerializedName("verify_prefix") val verifyPrefix: String? = null
) : Serializable
