package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One line of a "notice" input.
 */
data class NoticeOption(
    @SerializedName("label") val label: String? = null
) : Serializable
