/*
 * Bundles two CMS sections from one JSON object, the contact-us master data and the scrolling
 * message, each left null when missing.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Cms(
    @SerializedName("cms_contact_us")
    val cmsContactUs: CmsContactUsMasterData?,
    @SerializedName("cms_scrolling_message")
    val cmsScrollingMessage: CmsScrollingMessage?,
): Serializable
