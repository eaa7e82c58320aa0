/*
 * RootResponse fields plus the HomeCover parsed from the "data" key.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonHome(
    @SerializedName("data") val data: HomeCover? = null
) : RootResponse(), Serializable
