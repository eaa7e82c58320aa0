/*
 * Holds an id and value pair from JSON, shaped like BlogCategory but without its screen-only
 * isSelected flag.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Category(
    @SerializedName("id")
    val id: String?,
    @SerializedName("value")
    val value: String?,
) : Serializable
