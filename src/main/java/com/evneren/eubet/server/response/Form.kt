package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One deposit method of a tab: shown as name or image (with an optional floatImage badge), posted
 * to url with its inputs. Only forms with hidden == 0 are listed.
 */
data class Form(
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("float_image") val floatImage: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("hidden") val hidden: Int? = null,
    @SerializedName("inputs") val inputs: ArrayList<Inputs>? = null
) : Serializable
