/*
 * Groups a blog listing: Gson fills the articles, an ArrayList of BlogCategory whose isSelected
 * flags screens can toggle, and the main article; each may be missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class BlogListCover(

    @SerializedName("articles") val articles: Articles?,
    @SerializedName("categories") val categories: ArrayList<BlogCategory>?,
    @SerializedName("main_article") val mainArticle: MainArticle?

) : Serializable
