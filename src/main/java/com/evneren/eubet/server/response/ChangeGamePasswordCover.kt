/*
 * Carries the new_password string that Gson reads from the response; it stays null when the key is
 * absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChangeGamePasswordCover(
    @SerializedName("new_password")
    val newPassword: String?
) : Serializable
