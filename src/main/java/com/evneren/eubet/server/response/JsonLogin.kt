/*
 * RootResponse fields plus a UserCover from "data", as in JsonRegister.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonLogin(
    @SerializedName("data") val data: UserCover? = null
) : RootResponse(), Serializable
