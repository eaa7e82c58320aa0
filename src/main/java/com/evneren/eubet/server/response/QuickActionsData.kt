/*
 * Holds quick actions split into locked and editable lists; either list is null when its key is
 * absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import java.util.ArrayList

data class QuickActionsData (

    @b_2("locked")
    val locked: ArrayList<QuickActions>?,

    @b_2("editable")
    val editable: ArrayList<QuickActions>?

    ): Serializable
