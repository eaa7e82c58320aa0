/*
 * Holds two nullable strings that Gson reads from the JSON keys mobile and page; either may be
 * absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Banners(

    @SerializedName("mobile") val mobile: String?,
    @SerializedName("page") val page: String?

) : Serializable
