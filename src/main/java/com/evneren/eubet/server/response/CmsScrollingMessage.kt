/*
 * Read from JSON with one nullable Message per region key, so a region absent from the reply
 * leaves its field null.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The home scrolling message per region, each with one text per language.
 */
data class CmsScrollingMessage(
    @SerializedName("my") val my: Message? = null,
    @SerializedName("sg") val sg: Message? = null,
    @SerializedName("th") val th: Message? = null,
    @SerializedName("vn") val vn: Message? = null,
    @SerializedName("ph") val ph: Message? = null,
    @SerializedName("id") val id: Message? = null
) : Serializable {

    /**
     * Maps the language keys en, cn, th, vi, ph and id to texts, so its th and id name languages
     * while the outer th and id name regions.
     */
    data class Message(
        @SerializedName("en") val en: String? = null,
        @SerializedName("cn") val cn: String? = null,
        @SerializedName("th") val th: String? = null,
        @SerializedName("vi") val vi: String? = null,
        @SerializedName("ph") val ph: String? = null,
        @SerializedName("id") val id: String? = null
    ) : Serializable
}
