package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * createdDate is a Unix time in seconds, which is what formatDate expects.
 */
data class ArticleData(
    @SerializedName("banner") val banner: BlogBanner? = null,
    @SerializedName("category") val category: ArrayList<BlogCategory>? = null,
    @SerializedName("created_date") val createdDate: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("url") val url: String? = null
) : Serializable
