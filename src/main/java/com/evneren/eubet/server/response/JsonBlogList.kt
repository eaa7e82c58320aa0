/*
 * Holds a BlogListCover under "data" alongside the fields inherited from RootResponse.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonBlogList(
    @SerializedName("data") val data: BlogListCover? = null
) : RootResponse(), Serializable
