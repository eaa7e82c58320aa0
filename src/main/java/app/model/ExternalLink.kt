package app.model

import java.io.Serializable

/**
 * A link to open a provider's app; downloadUrl is where the app can be had when nothing on the
 * device opens url. Readers call it fallbackUrl.
 */
data class ExternalLink(val url: String?, val downloadUrl: String?) : Serializable {
    val fallbackUrl get() = downloadUrl
}
