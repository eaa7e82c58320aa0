/*
 * Reports a bonus gift claim; claimSuccess is nullable, so null can mean the claim_success key was
 * absent or null, alongside an optional message.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClaimRandomBonusGiftCover(
    @SerializedName("claim_success")
    val claimSuccess: Boolean?,
    @SerializedName("message")
    val message: String?
):Serializable
