package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The deposit template: its tabs, each holding the deposit forms.
 */
data class Deposit(
    @SerializedName("tabs") val tabs: ArrayList<Tab>? = null
) : Serializable
