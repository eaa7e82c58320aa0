/*
 * Holds the tags to set after subscribing; the list and its entries may be null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class UpdateUserSubscribedCover(
    @SerializedName("subscription") val subscription: ArrayList<Subscription?>? = null
) : Serializable
