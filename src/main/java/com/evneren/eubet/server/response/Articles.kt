package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of blog articles; lastPage is the number of the last page.
 */
data class Articles(
    @SerializedName("data") val articleData: ArrayList<ArticleData>? = null,
    @SerializedName("last_page") val lastPage: Int? = null
) : Serializable
