/*
 * Gson-mapped game category with hot, new and top tag flags, light and dark icon sources, an
 * image, a url, and a nested GameProduct holding its providers.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No property has a default, so direct construction must pass all ten values.
 */
data class GameType(
    @SerializedName("hot_tag") val hotTag: Boolean?,
    @SerializedName("icon_src") val iconSrc: String?,
    @SerializedName("icon_src_dark") val iconSrcDark: String?,
    @SerializedName("image_src") val imageSrc: String?,
    @SerializedName("new_tag") val newTag: Boolean?,
    @SerializedName("product") val product : GameProduct?,
    @SerializedName("top_tag") val topTag: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("type_name") val typeName: String?,
    @SerializedName("url") val url: String?
) : Serializable
