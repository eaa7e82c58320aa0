/*
 * RootResponse fields plus a ProductListCover parsed from the "data" key of the body.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class JsonProductList(
    @SerializedName("data") val data: ProductListCover? = null
) : RootResponse(), Serializable
