package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One changelog row. log is itself a JSON array of strings, kept as raw text here; ChangelogAdapter
 * parses it and shows the raw text when parsing fails.
 */
data class LogData(
    @SerializedName("log") val log: String? = null,
    @SerializedName("ver") val ver: String? = null
) : Serializable
