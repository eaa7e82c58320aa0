/*
 * Carries an AppVersionCover under "data" next to the fields it inherits from RootResponse.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonAppVersion(
    @SerializedName("data") val data: AppVersionCover? = null
) : RootResponse(), Serializable
