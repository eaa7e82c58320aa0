package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * drawableId, editable and isAdded have no b_2 key and take their defaults (every parameter has
 * one, so Gson builds through the no-argument constructor and runs them). Because they are vars
 * in a data class, changing one changes equals and hashCode, so don't change one held in a set or
 * used as a map key.
 */
data class QuickActions (

    @b_2("logo")
    var logo: String? = null,

    @b_2("logo_light")
    var logoLight: String? = null,

    @b_2("logo_dark")
    var logoDark: String? = null,

    @b_2("title")
    var title: String? = null,

    @b_2("type")
    val type: String? = null,

    @b_2("game_type")
    val gameType: String? = null,

    @b_2("default")
    val default: Boolean? = null,

    var drawableId: Int? = null,
    var editable: Boolean? = true,
    var isAdded: Boolean? = false


): Serializable
