/*
 * RootResponse fields plus a BannerNavCover read from "data", null if that key is absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonBannerNav(
    @SerializedName("data") val data: BannerNavCover? = null
) : RootResponse(), Serializable
