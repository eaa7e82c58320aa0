/*
 * Body with a single field, the user's encrypted id, sent as user_encrypted_id.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimVerificationParam(
    @SerializedName("user_encrypted_id") var userEncryptedId: String? = null,
) : Serializable
