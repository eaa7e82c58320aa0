/*
 * Wraps the password check result under "data"; it is null when the key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonVerifyPassword(
    @SerializedName("data") val data: VerifyPasswordCover? = null
) : RootResponse(), Serializable
