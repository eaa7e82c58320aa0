/*
 * RootResponse fields plus a ChangeGamePasswordCover under "data"; a plain class without a
 * generated equals.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonChangeGamePassword(
    @SerializedName("data") val data: ChangeGamePasswordCover? = null
) : RootResponse(), Serializable
