package app.base

import java.io.Serializable

/**
 * A page for BaseWebViewActivity or GameBrowserActivity: its address and a title, given as a
 * string resource (titleId) or as text (title).
 */
data class WebViewData(
    val url: String? = null,
    val titleId: Int? = null,
    val title: String? = null,
    val type: Int = 0,
) : Serializable
