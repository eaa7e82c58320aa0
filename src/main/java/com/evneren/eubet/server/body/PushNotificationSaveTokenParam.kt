/*
 * Pairs a username with a user token, sent as username and user_token.
 */
package com.evneren.eubet.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushNotificationSaveTokenParam(
    @SerializedName("username") var username: String? = null,
    @SerializedName("user_token") var userToken: String? = null,
) : Serializable
