/*
 * Gson-mapped promotion image: alt text plus desktop, mobile and generic URLs, each null when
 * absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class PromotionImage(
    @b_2("alt")
    val alt: String?,
    @b_2("desktop")
    val desktop: String?,
    @b_2("image_url")
    val imageUrl: String?,
    @b_2("mobile")
    val mobile: String?,
): Serializable
