/*
 * Wraps the send-reset-password "data" object; data stays null when the key is missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonSendResetPassword(
    @SerializedName("data") val data: SendResetPasswordCover? = null
) : RootResponse(), Serializable
