package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Same "id"/"value" key shape as Category, but kept as a separate type.
 */
data class BlogCategory(

    @SerializedName("id") val id: String?,
    @SerializedName("value") val value: String?

) : Serializable {
    /** Set on the screen only; the server does not send it. */
    var isSelected: Boolean = false
}
