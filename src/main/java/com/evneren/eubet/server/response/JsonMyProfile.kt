/*
 * RootResponse fields plus a MyProfileDataCover under "data", left null if the body omits it.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonMyProfile(
    @SerializedName("data") val data: MyProfileDataCover? = null
) : RootResponse(), Serializable
