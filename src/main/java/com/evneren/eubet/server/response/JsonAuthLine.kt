/*
 * RootResponse fields plus an AuthLineCover from "data", null when the body omits it.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonAuthLine(
    @SerializedName("data") val data: AuthLineCover? = null
) : RootResponse(), Serializable
