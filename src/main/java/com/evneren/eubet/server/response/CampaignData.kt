/*
 * Holds a campaign's name and url as nullable strings that Gson reads from JSON keys of the same
 * names.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CampaignData(
    @SerializedName("name")
    val name: String?,

    @SerializedName("url")
    val url: String?
) : Serializable
