/*
 * Here "data" is a bare EventCampaign list, not a cover object, added to the fields of
 * RootResponse.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class JsonEventList(
    @SerializedName("data") val data: ArrayList<EventCampaign>? = null
) : RootResponse(), Serializable
