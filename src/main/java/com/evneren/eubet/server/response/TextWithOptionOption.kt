package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A preset amount; a value of "?" stands for a random amount within the slider range.
 */
data class TextWithOptionOption(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
